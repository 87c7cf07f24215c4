// Stand-in for the cocos2d-android engine: runs the scenes. Once attached to a view it ticks about 60 times
// a second on the UI thread, stepping every node of the running scene. Nothing is drawn.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.cocos2d.layers.CCScene;

public class CCDirector {
	private static final CCDirector shared = new CCDirector();
	public static Activity theApp;
	private View view;
	private CCScene runningScene, nextScene;
	private boolean paused;
	private long lastTick;

	public static CCDirector sharedDirector() { return shared; }

	public Activity getActivity() { return theApp; }

	/** Nothing is drawn, so there is no frame rate to show. */
	public void setDisplayFPS(boolean show) {}

	public void attachInView(final View v) {
		view = v;
		lastTick = SystemClock.uptimeMillis();
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				if (view != v) return; // a newer view has taken the frames over
				tick();
				handler.postDelayed(this, 16);
			}
		});
	}

	private void tick() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastTick) / 1000f;
		lastTick = now;
		if (nextScene != null) {
			runningScene.onExit();
			runningScene = nextScene;
			nextScene = null;
			runningScene.onEnter();
		}
		if (!paused && runningScene != null) ((CCNode) runningScene).visit(dt);
	}

	public void runWithScene(CCScene scene) {
		nextScene = null;
		runningScene = scene;
		scene.onEnter();
	}

	/** The swap waits for the next tick, so the scene that leaves ends its own tick first. */
	public void replaceScene(CCScene scene) { nextScene = scene; }

	public CCScene getRunningScene() { return runningScene; }

	public void pause() { paused = true; }

	public void resume() { paused = false; }
}
