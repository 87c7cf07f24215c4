// Stand-in for the cocos2d-android engine: the part of a texture that a sprite shows, kept by its size.
package org.cocos2d.types;

public class CGRect {
	public CGSize size;

	/**
	 * Unlike the engine, drops x and y.
	 */
	public static CGRect make(float x, float y, float w, float h) {
		CGRect rect = new CGRect();
		rect.size = new CGSize(w, h);
		return rect;
	}
}
