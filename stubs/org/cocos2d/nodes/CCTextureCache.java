// Stand-in for the cocos2d-android engine: loads each image once from the app's assets, learning only its
// size, and keeps it while something holds it and it is not removed.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();
	private final Map<String, WeakReference<CCTexture2D>> textures = new HashMap<>();

	public static CCTextureCache sharedTextureCache() { return shared; }

	public CCTexture2D addImage(String path) {
		WeakReference<CCTexture2D> ref = textures.get(path);
		CCTexture2D texture = ref == null ? null : ref.get();
		if (texture == null) {
			// A PNG's width and height follow its 8-byte signature and the 8-byte head of its IHDR chunk.
			try (DataInputStream in = new DataInputStream(CCDirector.sharedDirector().getActivity().getAssets().open(path))) {
				in.readFully(new byte[16]);
				texture = new CCTexture2D(in.readInt(), in.readInt());
			} catch (IOException e) {
				throw new IllegalArgumentException(path, e);
			}
			textures.put(path, new WeakReference<>(texture));
		}
		return texture;
	}

	public void removeTexture(CCTexture2D texture) { textures.values().removeIf(ref -> ref.get() == texture); }

	public void removeAllTextures() { textures.clear(); }

	/** Drops the entries whose textures nothing holds any more. */
	public void removeUnusedTextures() { textures.values().removeIf(ref -> ref.get() == null); }
}
