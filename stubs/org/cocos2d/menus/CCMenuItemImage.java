// Stand-in for the cocos2d-android engine: a button of a normal and a selected image. activate() does what
// a tap on it does.
package org.cocos2d.menus;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCNode {
	private CCSprite normalImage, selectedImage;
	private CCCallFunc invocation;

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage();
		item.normalImage = CCSprite.sprite(normal);
		item.selectedImage = CCSprite.sprite(selected);
		item.invocation = CCCallFunc.action(target, selector);
		return item;
	}

	public CCSprite getNormalImage() { return normalImage; }

	public CCSprite getSelectedImage() { return selectedImage; }

	public void activate() { invocation.execute(); }
}
