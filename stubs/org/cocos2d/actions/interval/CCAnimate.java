// Stand-in for the cocos2d-android engine: shows its frames, given by their images' paths, on its sprite in turn.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;

public class CCAnimate extends CCIntervalAction {
	private final String[] frames;

	private CCAnimate(float delay, String[] frames) {
		super(delay * frames.length);
		this.frames = frames;
	}

	public static CCAnimate action(float delay, String... frames) { return new CCAnimate(delay, frames); }

	public CCAnimate copy() { return new CCAnimate(duration / frames.length, frames); }

	@Override
	protected void update(float t) {
		String frame = frames[Math.min(frames.length - 1, (int) (t * frames.length))];
		((CCSprite) target).setTexture(CCTextureCache.sharedTextureCache().addImage(frame));
	}
}
