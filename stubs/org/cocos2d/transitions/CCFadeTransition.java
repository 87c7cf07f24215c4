// Stand-in for the cocos2d-android engine: a scene that, its duration after it comes, has the director put
// the scene that it holds in its place. Nothing is drawn, so no fade is seen.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

/**
 * Unlike the engine, inScene enters only in finish.
 */
public class CCFadeTransition extends CCScene {
	private float duration;
	private CCScene inScene;

	public static CCFadeTransition transition(float duration, CCScene scene) {
		CCFadeTransition transition = new CCFadeTransition();
		transition.duration = duration;
		transition.inScene = scene;
		return transition;
	}

	@Override
	public void onEnter() {
		super.onEnter();
		schedule("finish", duration);
	}

	public void finish(float dt) { CCDirector.sharedDirector().replaceScene(inScene); }
}
