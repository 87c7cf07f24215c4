/*
 * Animates the title menu over the scrolling backdrop and routes button taps to the Options,
 * Tutorial and Play sub-layers. The title texts and four buttons are created off screen.
 * showButtons chains three steps through name-based callbacks: the second title slides in from the
 * right, then the first from the left, then all buttons rise from below. Each selector plays the
 * button sound, snaps the menu items back off screen with hideButtons, and asks one sub-layer to
 * show its own buttons; Options and Tutorial are given this layer as parentMenu.
 */
package com.AlvoTo;

import android.util.Log;

import com.bcfg.adsclient.BCFAds;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.game.Common.G;

public class Menu extends CCLayer{
	public float POS_OPTION;
	public float POS_TUTORIAL;
	public float POS_PLAY;
	
	public CCSprite text01, text02;
	public CCMenuItemImage btMore, btOptions, btTutorial, btPlay;
	
	public Options optionsLayer;
	public Tutorial tutorialLayer;
	public Play playLayer;
	
	public Menu(){
		POS_OPTION = G.rheight * 5 / 6;
		POS_TUTORIAL = G.rheight * 4 / 6;
		POS_PLAY = G.rheight * 2 / 6;
		
		this.setIsTouchEnabled(true);
		
		text02 = CCSprite.sprite("object/text02.png");
		text02.setAnchorPoint(0f, 1f);
		text02.setScale(G.rX);
		// Start positions lie one screen width or height beyond their resting places, so relative
		// moves of exactly that distance land them. text02 rests at 432*G.rX, text01 at 52*G.rX,
		// and each button at its y offset scaled by G.rY.
		text02.setPosition(G.rwidth + 432 * G.rX, 500 * G.rY);
		this.addChild(text02);
		
		text01 = CCSprite.sprite("object/text01.png");
		text01.setAnchorPoint(0f, 1f);
		text01.setScale(G.rX);
		text01.setPosition(-G.rwidth + 52 * G.rX, 700 * G.rY);
		this.addChild(text01);
		
		btMore = CCMenuItemImage.item("object/bt_more01.png", "object/bt_more02.png", this, "selMore");
		btMore.setAnchorPoint(0f, 1f);
		btMore.setScale(G.rX);
		btMore.setPosition(50 * G.rX, 220 * G.rY - G.rheight);
		
		btOptions = CCMenuItemImage.item("object/bt_option01.png", "object/bt_option02.png", this, "selOptions");
		btOptions.setAnchorPoint(0f, 1f);
		btOptions.setScale(G.rX);
		btOptions.setPosition(290 * G.rX, 196 * G.rY - G.rheight);
		
		btTutorial = CCMenuItemImage.item("object/bt_help01.png", "object/bt_help02.png", this, "selTutorial");
		btTutorial.setAnchorPoint(0f, 1f);
		btTutorial.setScale(G.rX);
		btTutorial.setPosition(500 * G.rX, 196 * G.rY - G.rheight);
		
		btPlay = CCMenuItemImage.item("object/bt_play01.png", "object/bt_play02.png", this, "selPlay");
		btPlay.setScale(G.rX);
		btPlay.setPosition(709 * G.rX, 220 * G.rY - G.rheight);
		btPlay.setAnchorPoint(0f, 1f);
		
		// Placing the menu at the origin makes the item positions screen coordinates.
		CCMenu menu = CCMenu.menu(btMore, btOptions, btTutorial, btPlay);
		menu.setPosition(CGPoint.zero());
		this.addChild(menu);
		
		optionsLayer = new Options();
		optionsLayer.parentMenu = this;
		// Sub-layers start hidden and are shown only from the matching selector.
		optionsLayer.hideButtons();
		this.addChild(optionsLayer);
		
		tutorialLayer = new Tutorial();
		tutorialLayer.parentMenu = this;
		tutorialLayer.hideButtons();
		this.addChild(tutorialLayer);
		
		playLayer = new Play();
		playLayer.hideButtons();
		this.addChild(playLayer);
		
		// Runs the entry animation as soon as the menu is built.
		showButtons();
	}
	
	public void selMore(){	
		// Opens the more-apps popup from the director's activity; no sound plays and nothing is
		// hidden, so the menu stays in place.
		BCFAds.showPopup(CCDirector.sharedDirector().getActivity(),"YOUR_BCFADS_APP_ID");
		Log.e("more", "clicked");
	}
	
	public void selOptions(){
		G.sd_button.start();
		// Menu items snap off screen before the options layer is asked to show its buttons.
		hideButtons();
		optionsLayer.showButtons();
	}
	
	public void selTutorial(){
		G.sd_button.start();
		hideButtons();
		tutorialLayer.showButtons();
	}
	
	public void selPlay(){
		G.sd_button.start();
		hideButtons();
		playLayer.showButtons();
	}
	
	public void selFaceBook(){
	}
	
	public void selTwitter(){
	}
	
	public void showButtons(){
		// Moves are relative, so this works only from the positions set by the constructor or
		// hideButtons. Running it twice without hiding in between pushes the items another full
		// width or height.
		CCSequence seq = CCSequence.actions(
				CCMoveBy.action(0.3f, CGPoint.ccp(-G.rwidth, 0)),
				CCCallFunc.action(this, "selShowText1"));
		text02.runAction(seq);
	}
	
	public void selShowText1(){
		CCSequence seq = CCSequence.actions(
				CCMoveBy.action(0.3f, CGPoint.ccp(G.rwidth, 0)),
				CCCallFunc.action(this, "selShowButtons"));
		text01.runAction(seq);
	}
	
	public void selShowButtons(){
		// All four buttons rise together by one screen height over 0.3 s, the last step of the
		// chain.
		btMore.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(0, G.rheight)));
		btOptions.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(0, G.rheight)));
		btTutorial.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(0, G.rheight)));
		btPlay.runAction(CCMoveBy.action(0.3f, CGPoint.ccp(0, G.rheight)));		
	}
	
	public void hideButtons(){
		// These positions must equal the constructor's, since showButtons moves everything by a
		// fixed offset from them; they are set at once, with no animation.
		text02.setPosition(G.rwidth + 432 * G.rX, 500 * G.rY);
		text01.setPosition(-G.rwidth + 52 * G.rX, 700 * G.rY);
		btMore.setPosition(50 * G.rX, 220 * G.rY - G.rheight);
		btOptions.setPosition(290 * G.rX, 196 * G.rY - G.rheight);
		btTutorial.setPosition(500 * G.rX, 196 * G.rY - G.rheight);
		btPlay.setPosition(709 * G.rX, 220 * G.rY - G.rheight);
	}
	
	public void removeSprite(CCSprite sp){
		CCTextureCache.sharedTextureCache().removeTexture(sp.getTexture());
		sp.removeFromParentAndCleanup(true);
	}
	
	public void removeCache(){
		removeSprite(text01);
		removeSprite(text02);
		
		// Each item's normal and selected images are cast to CCSprite so their textures can be
		// dropped, then the item itself is removed.
		removeSprite((CCSprite)btMore.getNormalImage());
		removeSprite((CCSprite)btMore.getSelectedImage());
		btMore.removeFromParentAndCleanup(true);
		
		removeSprite((CCSprite)btOptions.getNormalImage());
		removeSprite((CCSprite)btOptions.getSelectedImage());
		btOptions.removeFromParentAndCleanup(true);
		
		removeSprite((CCSprite)btTutorial.getNormalImage());
		removeSprite((CCSprite)btTutorial.getSelectedImage());
		btTutorial.removeFromParentAndCleanup(true);
		
		removeSprite((CCSprite)btPlay.getNormalImage());
		removeSprite((CCSprite)btPlay.getSelectedImage());
		btPlay.removeFromParentAndCleanup(true);
	}
	
	@Override
	public void onExit(){
		// Removes all children with cleanup, then frees textures that no node now uses.
		removeAllChildren(true);
		CCTextureCache.sharedTextureCache().removeUnusedTextures();
		super.onExit();
	}
}
