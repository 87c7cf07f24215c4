/*
 * Builds the help layer. The help image is parked one screen width right of its resting x, and a
 * Back button is parked one screen height below its own. showButtons slides the image left and
 * Back up over 0.3 s. selBack parks both again and shows parentMenu's buttons, so that field must
 * be set first.
 */
package com.AlvoTo;

import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.game.Common.G;

/**
 * The help. Its image slides in from the right and Back rises from below the screen.
 */
public class Tutorial extends CCLayer{
	public Menu parentMenu;
	public CCSprite help;
	public CCMenuItemImage btBack;
	
	public Tutorial(){
		help = CCSprite.sprite("object/help.png");
		help.setAnchorPoint(0f, 1f);
		help.setScale(G.rX);
		this.addChild(help);
		
		btBack = CCMenuItemImage.item("object/bt_back01.png", "object/bt_back02.png", this, "selBack");
		btBack.setAnchorPoint(0f, 1f);
		btBack.setScale(G.rX);
		
		CCMenu menu = CCMenu.menu(btBack);
		menu.setPosition(CGPoint.zero());
		this.addChild(menu);
		hideButtons();
	}
	
	public void selBack(){
		G.sd_button.start();
		hideButtons();
		parentMenu.showButtons();
	}
	
	public void showButtons(){
		help.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(-G.rwidth, 0)));
		btBack.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(0, G.rheight)));
	}
	
	public void hideButtons(){
		// At 800 wide, with rX 0.78125, help parks at x 887.5 and lands at 87.5.
		help.setPosition(G.rwidth + 112 * G.rX, 700 * G.rY);
		btBack.setPosition(417 * G.rX, 200 * G.rY - G.rheight);
	}
}
