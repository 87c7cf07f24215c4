// Stand-in for the cocos2d-android engine: restarts its action each time it ends.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCRepeatForever extends CCIntervalAction {
	private final CCIntervalAction other;
	private float time;

	private CCRepeatForever(CCIntervalAction action) {
		super(Float.POSITIVE_INFINITY);
		other = action;
	}

	public static CCRepeatForever action(CCIntervalAction action) { return new CCRepeatForever(action); }

	@Override
	public float step(float dt) {
		other.start(target); // one action may loop on many nodes, so each step sets it on this one
		float left = other.step(time += dt);
		if (left >= 0) time = left;
		return -1;
	}
}
