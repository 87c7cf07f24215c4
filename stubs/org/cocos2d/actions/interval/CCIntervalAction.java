// Stand-in for the cocos2d-android engine: the base of actions, each lasting a set time.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction {
	protected final float duration;
	protected CCNode target;
	private float elapsed;

	protected CCIntervalAction(float duration) { this.duration = duration; }

	public void start(CCNode node) {
		target = node;
		elapsed = 0;
	}

	/** Runs dt seconds more; answers the seconds left over once the action is done, or a negative number before. */
	public float step(float dt) {
		elapsed += dt;
		update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
		return elapsed - duration;
	}

	/** t runs from 0 to 1 over the duration. */
	protected void update(float t) {}
}
