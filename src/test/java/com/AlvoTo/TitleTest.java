/*
 * Drives the title scene that GameTest launches. It covers the scrolling strips and suns, the sun
 * animation and lift, the menu music's life with the scene, and the staged slide-in of titles and
 * then buttons. It also covers each menu button's effect. tap checks what every button shares: the
 * click sound, the menu parked at once, and the target item in place after 0.4 s.
 */
package com.AlvoTo;

import static org.junit.Assert.*;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.*;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.game.Common.G;
import org.junit.Test;

public class TitleTest extends GameTest {
	@Test
	public void stripsAndSunsScrollAtTheirSpeedsAndWrap() {
		FirstScene scene = firstScene();
		CCSprite back = scene.backArray.get(1), front = scene.frontArray.get(1), sun = scene.sunArray.get(0);
		float b = back.getPosition().x, f = front.getPosition().x, s = sun.getPosition().x;
		frames(500);
		assertTrue(back.getPosition().x < b && front.getPosition().x < f && sun.getPosition().x < s);

		// Each moves at its speed, a step capped at 0.02 s. Past the left edge the strips come back two
		// screen widths on, a sun five.
		float strip = -512 * G.rX - 1, rim = -32 * G.rX + 1;
		back.setPosition(strip, 0);
		front.setPosition(strip, 0);
		sun.setPosition(rim, 0);
		// onTime is given 1 s, but the expected moves use 0.02 s. At 800x480 the back strip starts
		// at -401 and should end at -401 + 1600 - 31.25 * 0.02 = 1198.375.
		scene.onTime(1f);
		assertEquals(strip + 2 * G.rwidth - G.VEL_BACK_MOVE * 0.02f, back.getPosition().x, 0.01f);
		assertEquals(strip + 2 * G.rwidth - G.VEL_FRONT_MOVE * 0.02f, front.getPosition().x, 0.01f);
		assertEquals(rim + 5 * G.rwidth - G.VEL_RUN * 0.02f, sun.getPosition().x, 0.01f);
	}

	@Test
	public void oneAnimatedSunPerRowOnTheRoadOrLifted() {
		FirstScene scene = firstScene();
		int rows = 0;
		while (G.DATA_TRACK0[rows][0] != 0) rows++;
		assertEquals(rows, scene.sunArray.size());
		CCTexture2D sun02 = CCTextureCache.sharedTextureCache().addImage("object/sun02.png");
		int[] shown = new int[rows];
		// This takes ten samples 50 ms apart over 0.5 s. The sun has two 0.2 s frames, so each sun
		// should show sun02 on some samples but not on all.
		for (int sample = 0; sample < 10; sample++) {
			frames(50);
			for (int i = 0; i < rows; i++)
				if (scene.sunArray.get(i).getTexture() == sun02) shown[i]++;
		}
		for (int i = 0; i < rows; i++) {
			// At rY 0.625 a road sun sits at y 81.25 and a lifted one at 181.25.
			float lift = G.DATA_TRACK0[i][1] == 0 ? 0 : G.DELTA_HEIGHT;
			assertEquals(G.ROAD_HEIGHT + lift, scene.sunArray.get(i).getPosition().y, 0.01f);
			assertTrue(shown[i] > 0 && shown[i] < 10);
		}
	}

	@Test
	public void musicLoopsUntilTheSceneLeavesAndFreesItsSprites() {
		FirstScene scene = firstScene();
		CCTexture2D texture = scene.background.getTexture();
		assertTrue(G.sd_menuback.isLooping() && G.sd_menuback.isPlaying());
		CCDirector.sharedDirector().replaceScene(CCScene.node());
		// The director swaps scenes on its next tick, so time must pass before the checks.
		frames(50);
		assertFalse(G.sd_menuback.isPlaying());
		assertTrue(scene.getChildren().isEmpty() && scene.menuLayer.getChildren().isEmpty());
		assertNotSame(texture, CCTextureCache.sharedTextureCache().addImage("background/back_ipad.png"));
	}

	@Test
	public void titlesThenButtonsSlideInAndHideButtonsPutsThemBack() {
		Menu menu = firstScene().menuLayer;
		menu.hideButtons();
		assertMenu(menu, false);
		menu.showButtons();
		// After 0.4 s only text02 has arrived; text01 is still coming in and the buttons have not
		// yet moved.
		frames(400);
		assertAt(menu.text02, 432 * G.rX, 500 * G.rY);
		assertTrue(menu.text01.getPosition().x < 52 * G.rX);
		assertAt(menu.btMore, 50 * G.rX, 220 * G.rY - G.rheight);
		frames(300);
		assertAt(menu.text01, 52 * G.rX, 700 * G.rY);
		assertTrue(menu.btMore.getPosition().y < 220 * G.rY);
		frames(400);
		assertMenu(menu, true);
	}

	@Test
	public void moreAsksBCFAdsForItsPopup() {
		firstScene().menuLayer.btMore.activate();
		assertTrue(logged("BCFAds", "popup for YOUR_BCFADS_APP_ID in " + game.get()));
	}

	/** Taps a menu button: it clicks, the menu hides and the item slides by (dx, dy). */
	private static void tap(CCMenuItemImage button, CCNode item, float dx, float dy) {
		CGPoint start = item.getPosition();
		button.activate();
		assertTrue(G.sd_button.isPlaying());
		assertMenu(firstScene().menuLayer, false);
		frames(400);
		assertAt(item, start.x + dx, start.y + dy);
	}

	@Test
	public void optionsTurnsTheSoundOffAndOnAndGoesBack() {
		Menu menu = firstScene().menuLayer;
		Options options = menu.optionsLayer;
		tap(menu.btOptions, options.btSound, 0, G.rheight);
		options.btSound.activate();
		assertFalse(G.g_gameInfo.isSoundOn || G.sd_menuback.isPlaying());
		options.btSound.activate();
		assertTrue(G.g_gameInfo.isSoundOn && G.sd_menuback.isPlaying());
		options.btBack.activate();
		// Back parks the options at once, below the screen.
		assertTrue(options.btSound.getPosition().y < 0);
		frames(1000);
		assertMenu(menu, true);
	}

	@Test
	public void tutorialShowsTheHelpAndGoesBack() {
		Menu menu = firstScene().menuLayer;
		tap(menu.btTutorial, menu.tutorialLayer.help, -G.rwidth, 0);
		menu.tutorialLayer.btBack.activate();
		assertTrue(menu.tutorialLayer.help.getPosition().x > G.rwidth);
		frames(1000);
		assertMenu(menu, true);
	}

	@Test
	public void playHidesTheMenuAndShowsItsImage() {
		Menu menu = firstScene().menuLayer;
		tap(menu.btPlay, menu.playLayer.image, 0, G.rheight);
	}
}
