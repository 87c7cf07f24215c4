package com.AlvoTo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.game.Common.G;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches the game as the device does and runs the splash, the fade and the menu's slide-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<AlvoTo> game;

	@Before
	public void launch() {
		// The device's decoder, a minute per sound: without it MediaPlayer.create answers null.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Two seconds of frames cover the splash, the fade and the slide-in before any test looks.
		game = Robolectric.buildActivity(AlvoTo.class).setup();
		frames(2000);
	}

	/**
	 * Runs the main looper's posted tasks for ms of clock time. The director ticks every 16 ms, so
	 * 1000 ms gives about 60 ticks.
	 */
	static void frames(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static FirstScene firstScene() {
		// The running scene's first child must be a FirstScene, or the cast throws.
		return (FirstScene) CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static boolean logged(String tag, String message) {
		// True only if some line under that tag equals message exactly.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
	}

	static void assertAt(CCNode node, float x, float y) {
		// Positions are products of rX and rY, so 0.01 px allows for rounding.
		assertEquals(x, node.getPosition().x, 0.01f);
		assertEquals(y, node.getPosition().y, 0.01f);
	}

	/** The menu's items at their final places, or off screen where hideButtons puts them. */
	static void assertMenu(Menu menu, boolean shown) {
		// Hidden, text02 sits one screen width to the right and text01 one to the left. The
		// buttons sit one screen height below.
		float w = shown ? 0 : G.rwidth, h = shown ? 0 : G.rheight;
		assertAt(menu.text02, 432 * G.rX + w, 500 * G.rY);
		assertAt(menu.text01, 52 * G.rX - w, 700 * G.rY);
		assertAt(menu.btMore, 50 * G.rX, 220 * G.rY - h);
		assertAt(menu.btOptions, 290 * G.rX, 196 * G.rY - h);
		assertAt(menu.btTutorial, 500 * G.rX, 196 * G.rY - h);
		assertAt(menu.btPlay, 709 * G.rX, 220 * G.rY - h);
	}
}
