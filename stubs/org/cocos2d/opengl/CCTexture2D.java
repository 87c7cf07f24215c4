// Stand-in for the cocos2d-android engine: a loaded image, known by its size alone (nothing is drawn).
package org.cocos2d.opengl;

public class CCTexture2D {
	public final int width, height;

	public CCTexture2D(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
