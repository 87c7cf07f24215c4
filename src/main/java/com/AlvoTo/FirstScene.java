/*
 * Builds the menu backdrop as a layer: a static sky, two looping pairs of far and near mountain
 * strips, a road strip, a row of animated suns from the track table, and the Menu layer on top. A
 * timer calls onTime every 0.02 s to scroll each group leftwards at its own speed, wrapping
 * sprites that leave the left edge back to the right. On exit, removeCache removes each sprite and
 * drops its texture from the shared cache before the children and unused textures are cleared.
 */
package com.AlvoTo;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.game.Common.G;

public class FirstScene extends CCLayer{
	public CCSprite background;
	public CCSprite road;
	
	/**
	 * backArray and frontArray each hold two copies placed one screen width apart, so onTime can
	 * leapfrog them into a continuous loop.
	 */
	public ArrayList<CCSprite> backArray;
	public ArrayList<CCSprite> frontArray;
	public ArrayList<CCSprite> sunArray;
	public Menu menuLayer;
	
	public FirstScene(){
		backArray = new ArrayList<CCSprite>();
		frontArray = new ArrayList<CCSprite>();
		this.setIsTouchEnabled(true);
		
		// Sub-rectangles of one sheet: 1024x768 at the top is the sky, a 24-pixel band at y 768 is
		// the road, and a 178-pixel band at y 846 is the far strip.
		background = CCSprite.sprite("background/back_ipad.png", CGRect.make(0, 0, 1024, 768));
		background.setPosition(G.rwidth / 2, G.rheight / 2);
		background.setScaleX(G.rX);
		background.setScaleY(G.rY);
		this.addChild(background);
		
		CCSprite sp;
		sp = CCSprite.sprite("background/back_ipad.png", CGRect.make(0, 846, 1024, 178));
		sp.setPosition(G.rwidth / 2, sp.getContentSize().height / 2 * G.rY);
		sp.setScaleX(G.rX);
		sp.setScaleY(G.rY);
		this.addChild(sp);
		backArray.add(sp);
		
		sp = CCSprite.sprite("background/back_ipad.png", CGRect.make(0, 846, 1024, 178));
		sp.setPosition(G.rwidth * 3 / 2, sp.getContentSize().height / 2 * G.rY);
		sp.setScaleX(G.rX);
		sp.setScaleY(G.rY);
		this.addChild(sp);
		backArray.add(sp);
		
		sp = CCSprite.sprite("background/front_mountion_ipad.png");
		sp.setPosition(G.rwidth / 2, sp.getContentSize().height / 2 * G.rY);
		sp.setScaleX(G.rX);
		sp.setScaleY(G.rY);
		this.addChild(sp);
		frontArray.add(sp);
		
		sp = CCSprite.sprite("background/front_mountion_ipad.png");
		sp.setPosition(G.rwidth * 3 / 2, sp.getContentSize().height / 2 * G.rY);
		sp.setScaleX(G.rX);
		sp.setScaleY(G.rY);
		this.addChild(sp);
		frontArray.add(sp);
		
		
		road = CCSprite.sprite("background/back_ipad.png", CGRect.make(0, 768, 1024, 24));
		// A top-centre anchor puts the road's upper edge at G.ROAD_HEIGHT, so the strip hangs
		// below the line the suns stand on.
		road.setAnchorPoint(0.5f, 1.0f);
		road.setPosition(G.rwidth / 2, G.ROAD_HEIGHT );
		road.setScaleX(G.rX);
		road.setScaleY(G.rY);
		this.addChild(road);
		
		loadSuns();
		menuLayer = new Menu();
		this.addChild(menuLayer);
		
		// The timer finds the method by name, so onTime must keep that name and its float
		// parameter.
		this.schedule("onTime", 0.02f);
		if (G.g_gameInfo.isSoundOn){
			G.sd_menuback.start();
			G.sd_menuback.setLooping(true);
		}
	}
	
	public void loadSuns(){
		sunArray = new ArrayList<CCSprite>();
		int i = 0;
		// The table ends at the first row whose first value is 0, so it must contain such a row.
		// Column 0 is the distance past the right screen edge before scaling by G.rX; column 1
		// chooses road height (0) or road height plus G.DELTA_HEIGHT.
		while(G.DATA_TRACK0[i][0] != 0){
			CCSprite sp = CCSprite.sprite("object/sun01.png");
			sp.setScale(G.rX);
			sp.setAnchorPoint(0, 0);
			if (G.DATA_TRACK0[i][1] == 0)
				sp.setPosition(G.rwidth + G.DATA_TRACK0[i][0] * G.rX, G.ROAD_HEIGHT);
			else 
				sp.setPosition(G.rwidth + G.DATA_TRACK0[i][0] * G.rX, G.ROAD_HEIGHT + G.DELTA_HEIGHT);
				
			this.addChild(sp);
			sunArray.add(sp);
			
			CCTextureCache.sharedTextureCache().removeTexture(sp.getTexture());
			
			// Each sun runs its own copy of the shared animation, since one action instance cannot
			// run on several nodes at once.
			sp.runAction(CCRepeatForever.action(G.ani_sun.copy()));
			
			i++;
		}
	}
	
	public void onTime(float gt){
		// Clamps the step so that a long frame moves layers no further than 0.02 s worth: a gt of
		// 0.1 is treated as 0.02.
		if (gt > 0.02f) gt = 0.02f;
		float delta_back = G.VEL_BACK_MOVE * gt;
		float delta_front = G.VEL_FRONT_MOVE * gt;
		float delta_run = G.VEL_RUN * gt;
		
		int i;
		
		for(i = 0; i < backArray.size(); i++){
			CCSprite sp = backArray.get(i);
			// A strip whose right edge (its centre plus half its scaled width) is left of x 0
			// jumps two screen widths right, landing behind its partner. The wrap is checked
			// before this tick's move.
			if (sp.getPosition().x + sp.getContentSize().width / 2 * G.rX < 0){
				sp.setPosition(CGPoint.ccpAdd(sp.getPosition(), CGPoint.make(G.rwidth * 2, 0)));
			}
			sp.setPosition(CGPoint.ccpSub(sp.getPosition(), CGPoint.ccp(delta_back, 0)));
		}
			
		for(i = 0; i < frontArray.size(); i++){
			CCSprite sp = frontArray.get(i);
			if (sp.getPosition().x + sp.getContentSize().width / 2 * G.rX < 0){
				sp.setPosition(CGPoint.ccpAdd(sp.getPosition(), CGPoint.ccp(G.rwidth * 2, 0)));
			}
			sp.setPosition(CGPoint.ccpSub(sp.getPosition(), CGPoint.ccp(delta_front, 0)));
		}
			
		for(i = 0; i < sunArray.size(); i++){
			CCSprite sp = sunArray.get(i);
			// Suns move first and then wrap, so each sun that leaves reappears five screen widths
			// to the right of where it left.
			sp.setPosition(CGPoint.ccpSub(sp.getPosition(), CGPoint.ccp(delta_run, 0)));
			if (sp.getPosition().x + sp.getContentSize().width / 2 * G.rX < 0){
				sp.setPosition(CGPoint.ccpAdd(sp.getPosition(), CGPoint.ccp(G.rwidth * 5, 0)));
			}
		}
		
	}
	
	public void removeSprite(CCSprite sp){
		// The texture leaves the shared cache before the sprite is detached and cleaned up.
		CCTextureCache.sharedTextureCache().removeTexture(sp.getTexture());
		sp.removeFromParentAndCleanup(true);
	}
	
	public void removeCache(){
		
		removeSprite(background);
		removeSprite(road);
		
		int i;
		for(i = 0; i < backArray.size(); i++){
			CCSprite sp = backArray.get(i);
			removeSprite(sp);
		}
		backArray.clear();
		
		for(i = 0; i < frontArray.size(); i++){
			CCSprite sp = frontArray.get(i);
			removeSprite(sp);
		}
		frontArray.clear();
		
		for(i = 0; i < sunArray.size(); i++){
			CCSprite sp = sunArray.get(i);
			// Animations are stopped before removal, so none keeps running on a detached sprite.
			sp.stopAllActions();
			removeSprite(sp);
		}
		sunArray.clear();
	}
	
	@Override
	public void onExit(){
		removeCache();
		// Music is paused only when sound is on, matching the constructor, which starts it only
		// then.
		if (G.g_gameInfo.isSoundOn) G.sd_menuback.pause();
		
		removeAllChildren(true);
		CCTextureCache.sharedTextureCache().removeUnusedTextures();
		super.onExit();
	}
}
