// Stand-in for the cocos2d-android engine: a layer. No touch is dispatched here.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	/**
	 * Ignored here. In cocos2d, enabling touch registers the layer for touches.
	 */
	public void setIsTouchEnabled(boolean enabled) {}
}
