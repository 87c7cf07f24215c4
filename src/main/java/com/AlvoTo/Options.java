/*
 * Builds the Sound and Back buttons in a menu placed at the origin, so item positions are screen
 * coordinates, and parks them one screen height below their resting places. showButtons moves both
 * up by that height over 0.3 s, so they land in place only if hideButtons ran first. selBack parks
 * them again and calls parentMenu, which must be set before Back is tapped.
 */
package com.AlvoTo;

import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.types.CGPoint;
import org.game.Common.G;

/**
 * Sound on or off, and Back to the main menu. The buttons rise from below the screen as Menu's do.
 */
public class Options extends CCLayer{
	public Menu parentMenu;
	public CCMenuItemImage btSound, btBack;
	
	public Options(){
		// The selector string must name a public method of this class that takes nothing, since
		// the item calls it by that name.
		btSound = CCMenuItemImage.item("object/bt_sound01.png", "object/bt_sound02.png", this, "selSound");
		btSound.setAnchorPoint(0f, 1f);
		btSound.setScale(G.rX);
		
		btBack = CCMenuItemImage.item("object/bt_back01.png", "object/bt_back02.png", this, "selBack");
		btBack.setAnchorPoint(0f, 1f);
		btBack.setScale(G.rX);
		
		CCMenu menu = CCMenu.menu(btSound, btBack);
		menu.setPosition(CGPoint.zero());
		this.addChild(menu);
		hideButtons();
	}
	
	public void selSound(){
		G.g_gameInfo.isSoundOn = !G.g_gameInfo.isSoundOn;
		if (G.g_gameInfo.isSoundOn)
			G.sd_menuback.start();
		else
			G.sd_menuback.pause();
	}
	
	public void selBack(){
		G.sd_button.start();
		hideButtons();
		parentMenu.showButtons();
	}
	
	public void showButtons(){
		btSound.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(0, G.rheight)));
		btBack.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(0, G.rheight)));
	}
	
	public void hideButtons(){
		// At 800x480, where rX is 0.78125 and rY is 0.625, Sound parks at (325.8, -180) and rises
		// to (325.8, 300).
		btSound.setPosition(417 * G.rX, 480 * G.rY - G.rheight);
		btBack.setPosition(417 * G.rX, 300 * G.rY - G.rheight);
	}
}
