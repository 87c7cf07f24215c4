// Stand-in for the cocos2d-android engine: calls its target's public method of that name, which takes nothing.
package org.cocos2d.actions.instant;

import java.lang.reflect.Method;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCCallFunc extends CCIntervalAction {
	private final Object receiver;
	private final String selector;

	private CCCallFunc(Object receiver, String selector) {
		super(0);
		this.receiver = receiver;
		this.selector = selector;
	}

	public static CCCallFunc action(Object target, String selector) { return new CCCallFunc(target, selector); }

	@Override
	protected void update(float t) { execute(); }

	public void execute() {
		try {
			Method method = receiver.getClass().getMethod(selector);
			method.setAccessible(true); // the receiver's class may be package-private
			method.invoke(receiver);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
