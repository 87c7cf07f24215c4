// Stand-in for the cocos2d-android engine: the GL view, a plain View here, as nothing is drawn.
package org.cocos2d.opengl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
		CCDirector.theApp = (Activity) context;
	}
}
