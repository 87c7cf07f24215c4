// Stand-in for the cocos2d-android engine: runs its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private final CCIntervalAction[] actions;
	private int current;

	private CCSequence(CCIntervalAction[] actions) {
		// Duration stays 0 here; in cocos2d a sequence's duration sums its actions'.
		super(0);
		this.actions = actions;
	}

	public static CCSequence actions(CCIntervalAction... actions) { return new CCSequence(actions); }

	@Override
	public void start(CCNode node) {
		super.start(node);
		current = 0;
		actions[0].start(node);
	}

	@Override
	public float step(float dt) {
		float left = actions[current].step(dt);
		while (left >= 0 && ++current < actions.length) {
			actions[current].start(target);
			left = actions[current].step(left);
		}
		return left;
	}
}
