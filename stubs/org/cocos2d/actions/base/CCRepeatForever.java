// Stand-in for the cocos2d-android engine: restarts its action each time it ends.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCIntervalAction {
	private final CCIntervalAction other;

	private CCRepeatForever(CCIntervalAction action) {
		super(Float.POSITIVE_INFINITY);
		other = action;
	}

	public static CCRepeatForever action(CCIntervalAction action) { return new CCRepeatForever(action); }

	@Override
	public void start(CCNode node) {
		super.start(node);
		other.start(node);
	}

	@Override
	public float step(float dt) {
		float left = other.step(dt);
		if (left >= 0) {
			other.start(target);
			other.step(left);
		}
		return -1;
	}
}
