// Stand-in for the cocos2d-android engine: an image node. Its content size is its texture's, or its rect's.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private CCTexture2D texture;

	public static CCSprite sprite(String path) {
		CCSprite sprite = new CCSprite();
		sprite.texture = CCTextureCache.sharedTextureCache().addImage(path);
		sprite.contentSize = new CGSize(sprite.texture.width, sprite.texture.height);
		return sprite;
	}

	public static CCSprite sprite(String path, CGRect rect) {
		CCSprite sprite = sprite(path);
		sprite.contentSize = rect.size;
		return sprite;
	}

	public CCTexture2D getTexture() { return texture; }

	public void setTexture(CCTexture2D texture) { this.texture = texture; }
}
