// Stand-in for the cocos2d-android engine: holds menu items. No touch reaches them here.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItemImage... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItemImage item : items)
			menu.addChild(item);
		return menu;
	}
}
