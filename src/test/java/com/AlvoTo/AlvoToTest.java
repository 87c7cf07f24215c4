/*
 * Checks the launched activity: full screen, art scaled for an 800x480 screen, the banner's
 * sizing, ChartBoost's calls, and what pause, resume, stop and destroy do to the scene, the
 * banner, the sounds and the textures.
 */
package com.AlvoTo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.game.Common.G;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class AlvoToTest extends GameTest {
	@Test
	public void launchReachesTheTitleMenu() {
		assertTrue((game.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(800 / 1024f, G.rX, 1e-6);
		assertEquals(480 / 768f, G.rY, 1e-6);
		assertMenu(firstScene().menuLayer, true);
	}

	@Test
	public void bannerIsShrunkToTheSlotAndAFailureKeepsIt() {
		assertBanner(320, 50);
		// A 640x150 answer is scaled to the 320-wide slot with its shape kept: 150 * 320 / 640 =
		// 75.
		answer(640, 150);
		assertBanner(320, 75);
		// A banner that already fits stays 200x40, and the failure that follows leaves it up.
		answer(200, 40);
		game.get().getDisplayAdResponseFailed("no fill");
		frames(10);
		assertBanner(200, 40);
	}

	private void answer(int width, int height) {
		View view = new View(game.get());
		view.setLayoutParams(new LayoutParams(width, height));
		game.get().getDisplayAdResponse(view);
		frames(10);
	}

	private void assertBanner(int width, int height) {
		LayoutParams params = game.get().adLinearLayout.getChildAt(0).getLayoutParams();
		assertEquals(width, params.width);
		assertEquals(height, params.height);
	}

	@Test
	public void chartBoostShowsTheInterstitialAndIsReattachedOnResume() {
		assertTrue(logged("ChartBoost", "showInterstitial YOUR_CHARTBOOST_APP_ID"));
		// Clearing the log means the next check sees only the attach that resume logs.
		ShadowLog.clear();
		game.pause().resume();
		assertTrue(logged("ChartBoost", "attached to " + game.get()));
	}

	@Test
	public void pauseStopsTheGameResumeOrReturnRunsItOnDestroyFreesIt() {
		CCSprite strip = firstScene().backArray.get(0);
		View banner = game.get().adLinearLayout.getChildAt(0);
		game.pause();
		float x = strip.getPosition().x;
		// Thirty seconds while paused must leave the strip still and the banner unchanged, though
		// the stub's 15 s refresh time has passed.
		frames(30000);
		assertEquals(x, strip.getPosition().x, 0);
		assertSame(banner, game.get().adLinearLayout.getChildAt(0));
		// END is the shadow's state after release, so pause has freed both players.
		assertEquals(State.END, shadowOf(G.sd_menuback).getState());
		assertEquals(State.END, shadowOf(G.sd_button).getState());
		// A fresh load gives a new texture object, so the cache no longer held the strip's
		// texture.
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage("background/back_ipad.png");
		assertNotSame(strip.getTexture(), texture);
		game.resume();
		frames(100);
		assertTrue(strip.getPosition().x < x);
		assertTrue(G.sd_menuback.isPlaying() && G.sd_menuback.isLooping());
		frames(15000);
		assertNotSame(banner, game.get().adLinearLayout.getChildAt(0));
		game.pause().stop().restart().resume();
		assertSame(strip, firstScene().backArray.get(0));
		game.pause().stop().destroy();
		assertNotSame(texture, CCTextureCache.sharedTextureCache().addImage("background/back_ipad.png"));
	}
}
