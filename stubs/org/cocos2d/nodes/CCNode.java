// Stand-in for the cocos2d-android engine: the base of scenes, layers, sprites and menus. Nothing is
// drawn; each tick of the director steps a node's actions and scheduled selectors, then its children.
package org.cocos2d.nodes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	protected CGSize contentSize = new CGSize(0, 0);
	private CGPoint position = CGPoint.zero();
	private CCNode parent;
	private boolean isRunning;
	private final List<CCNode> children = new ArrayList<>();
	private final List<CCIntervalAction> actions = new ArrayList<>();
	private final List<Timer> timers = new ArrayList<>();

	/** A scheduled selector: the node's public method of that name, called with the seconds since its last call. */
	private class Timer {
		Method method;
		float interval, elapsed;

		void tick(float dt) {
			elapsed += dt;
			if (elapsed < interval) return;
			try {
				method.invoke(CCNode.this, elapsed);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			elapsed = 0;
		}
	}

	public void setPosition(float x, float y) { position = CGPoint.make(x, y); }

	public void setPosition(CGPoint p) { position = p; }

	public CGPoint getPosition() { return position; }

	// Nothing is drawn, so scale, anchor and z only keep the engine's calls.
	public void setScale(float s) {}

	public void setScaleX(float s) {}

	public void setScaleY(float s) {}

	public void setAnchorPoint(float x, float y) {}

	public void addChild(CCNode child, int z) { addChild(child); }

	public CGSize getContentSize() { return contentSize; }

	public List<CCNode> getChildren() { return children; }

	public void addChild(CCNode child) {
		children.add(child);
		child.parent = this;
		if (isRunning) child.onEnter();
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent == null) return;
		parent.children.remove(this);
		parent = null;
		if (isRunning) onExit();
		if (cleanup) {
			stopAllActions();
			timers.clear();
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<>(children))
			child.removeFromParentAndCleanup(cleanup);
	}

	public void runAction(CCIntervalAction action) {
		actions.add(action);
		action.start(this);
	}

	public void stopAllActions() { actions.clear(); }

	public void schedule(String selector, float interval) {
		Timer timer = new Timer();
		timer.interval = interval;
		try {
			timer.method = getClass().getMethod(selector, float.class);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(selector, e);
		}
		timers.add(timer);
	}

	public void onEnter() {
		isRunning = true;
		for (CCNode child : new ArrayList<>(children))
			child.onEnter();
	}

	public void onExit() {
		isRunning = false;
		for (CCNode child : new ArrayList<>(children))
			child.onExit();
	}

	/** One tick of dt seconds for this node and all below it. */
	void visit(float dt) {
		for (CCIntervalAction action : new ArrayList<>(actions))
			if (action.step(dt) >= 0) actions.remove(action);
		for (Timer timer : new ArrayList<>(timers))
			timer.tick(dt);
		for (CCNode child : new ArrayList<>(children))
			child.visit(dt);
	}
}
