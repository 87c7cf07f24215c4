package org.game.Common;

import android.app.Activity;
import android.media.MediaPlayer;

import com.AlvoTo.R;

import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCDirector;

/**
 * The game's globals. The art is made for 1024x768, and rX and rY scale it to this screen.
 */
public class G {
	/**
	 * These must be set before initParam, since every value below is derived from them.
	 */
	public static float rwidth, rheight;
	public static float rX, rY;
	// The road line's y: suns stand on it and the road hangs below it. A lifted sun rises DELTA_HEIGHT.
	public static float ROAD_HEIGHT, DELTA_HEIGHT;
	// Scroll speeds in pixels per second, slowest far back.
	public static float VEL_BACK_MOVE, VEL_FRONT_MOVE, VEL_RUN;
	public static CCAnimate ani_sun;
	
	// Rows of {offset past the right edge in 1024-wide units, level 0 on the road or else lifted}, ended by 0.
	public static final int[][] DATA_TRACK0 = {{200, 0}, {900, 1}, {1700, 0}, {2600, 1}, {3500, 0}, {0, 0}};
	
	public static GameInfo g_gameInfo = new GameInfo();
	public static MediaPlayer sd_menuback, sd_button;
	
	public static void initParam(){
		// On an 800x480 screen, rX = 0.78125 and rY = 0.625, so the road is at 130 * 0.625 = 81.25
		// px.
		rX = rwidth / 1024;
		rY = rheight / 768;
		ROAD_HEIGHT = 130 * rY;
		DELTA_HEIGHT = 160 * rY;
		VEL_BACK_MOVE = 40 * rX;
		VEL_FRONT_MOVE = 90 * rX;
		VEL_RUN = 250 * rX;
		ani_sun = CCAnimate.action(0.2f, "object/sun01.png", "object/sun02.png");
	}
	
	public static void loadMusic(){
		Activity app = CCDirector.sharedDirector().getActivity();
		sd_menuback = MediaPlayer.create(app, R.raw.menuback);
		sd_button = MediaPlayer.create(app, R.raw.button);
	}
	
	/**
	 * A released MediaPlayer cannot play again, so loadMusic must run before either sound is used.
	 */
	public static void freeMediaPlayer(){
		sd_menuback.release();
		sd_button.release();
	}
}
