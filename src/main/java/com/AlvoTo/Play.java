package com.AlvoTo;

import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.game.Common.G;

/**
 * What Play shows in place of the menu buttons. The game scene that it would lead to is not part of
 * this project, so it has no buttons.
 */
public class Play extends CCLayer{
	public CCSprite image;
	
	public Play(){
		image = CCSprite.sprite("object/play.png");
		image.setAnchorPoint(0f, 1f);
		image.setScale(G.rX);
		this.addChild(image);
		// Starts below the screen, where showButtons lifts it from.
		hideButtons();
	}
	
	public void showButtons(){
		image.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(0, G.rheight)));
	}
	
	public void hideButtons(){
		// (212, 550) in 1024x768 units, less one screen height.
		image.setPosition(212 * G.rX, 550 * G.rY - G.rheight);
	}
}
