/*
 * Hosts the game in a full-screen Android activity: a cocos2d GL surface fills the window, and a
 * 320x50 banner container sits over its top centre. onCreate builds the views and starts the ad
 * SDKs. onStart attaches the director once and runs a short splash layer that fades into
 * FirstScene. The pause, resume and destroy callbacks release and reload the shared sounds and
 * textures held in G. Banner ads arrive through the notifier callbacks, which store the view and
 * post mUpdateResults to the Handler, where update_display_ad decides whether the container is
 * refilled.
 */
package com.AlvoTo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chartboost.sdk.ChartBoost;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyDisplayAdSize;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.transitions.CCFadeTransition;
import org.game.Common.G;

public class AlvoTo extends Activity implements TapjoyDisplayAdNotifier{
	
    public CCGLSurfaceView mGLSurfaceView;
    LinearLayout adLinearLayout;
    View adView;
    
    /**
     * Set by getDisplayAdResponse and cleared once updateResultsInUi has put adView into the
     * container, so a post without a new ad changes nothing.
     */
    boolean update_display_ad = false;
    /**
     * Holds whether the menu music was playing at the last onPause, so onResume restarts it only
     * in that case.
     */
    boolean music_playing = false;
    /**
     * Guards onStart so the director is attached and the first scene is run only once per activity
     * instance, even when the activity is stopped and started again.
     */
    boolean game_started = false;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it,
     * such as mUpdateResults, run on that thread and may touch views.
     */
    final Handler mHandler = new Handler();
    final Runnable mUpdateResults = new Runnable() {
        public void run() {
            updateResultsInUi();
        }
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Both window requests come before setContentView, as Android requires for window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        mGLSurfaceView = new CCGLSurfaceView(this);
        
        FrameLayout mainLayout = new FrameLayout(this);
        LinearLayout subMainLayout = new LinearLayout(this);
        subMainLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        subMainLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        
        adLinearLayout = new LinearLayout(this);
        // Fixed 320x50 pixel slot that each new banner replaces; getDisplayAdResponse scales the
        // banner to fit this slot's measured width.
        adLinearLayout.setLayoutParams(new LayoutParams(320, 50));
        subMainLayout.addView(adLinearLayout);
        
        // Added first, so it is drawn beneath the banner layer in the FrameLayout.
        mainLayout.addView(mGLSurfaceView);
        mainLayout.addView(subMainLayout);
        
        setContentView(mainLayout);
        
        TapjoyConnect.requestTapjoyConnect(getApplicationContext(), 
        		"YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");

        TapjoyConnect.getTapjoyConnectInstance().enableBannerAdAutoRefresh(true);
        TapjoyConnect.getTapjoyConnectInstance().setBannerAdSize(TapjoyDisplayAdSize.TJC_AD_BANNERSIZE_320X50);
        TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this);
        final ChartBoost _cb = ChartBoost.getSharedChartBoost(this);
        _cb.setAppId("YOUR_CHARTBOOST_APP_ID");
        _cb.setAppSignature("YOUR_CHARTBOOST_APP_SIGNATURE");
        _cb.install();
        _cb.showInterstitial();
        _cb.cacheMoreApps();
        
    }
    
    @Override
    public void onStart() {
    	super.onStart();
        if (game_started) return;
        game_started = true;
        CCDirector.sharedDirector().setDisplayFPS(false);
        // Screen size must reach G before StartView and FirstScene are built, because their
        // positions and scales read G's values.
        getScaledCoordinate();
        CCDirector.sharedDirector().attachInView(mGLSurfaceView);
        CCScene scene = CCScene.node();
        scene.addChild(new StartView(), 1);
        CCDirector.sharedDirector().runWithScene(scene);
    }
    
    @Override
    public void onPause() {
    	super.onPause();
        // Each pause frees the media players and every cached texture, so resuming loads the players
        // again and depends on textures being reloaded when sprites need them.
        TapjoyConnect.getTapjoyConnectInstance().enableBannerAdAutoRefresh(false);
        
        // Captured before G.freeMediaPlayer runs, so onResume knows whether to restart the music.
        music_playing = G.sd_menuback.isPlaying();
        G.freeMediaPlayer();
        CCDirector.sharedDirector().pause();
        CCTextureCache.sharedTextureCache().removeAllTextures();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
        ChartBoost.getSharedChartBoost(this);
        TapjoyConnect.getTapjoyConnectInstance().enableBannerAdAutoRefresh(true);
        // The players are loaded again because onPause freed them; this also runs on first launch,
        // right after onCreate and onStart.
        G.loadMusic();
        G.sd_menuback.setLooping(true);
        if (music_playing) G.sd_menuback.start();
        CCDirector.sharedDirector().resume();
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
        G.freeMediaPlayer();
    	CCTextureCache.sharedTextureCache().removeAllTextures();
    }
    
    static class StartView extends CCLayer{ 	
    	/**
    	 * Shows the splash layer for 0.5 s, then calls convMenu by its name; renaming that method
    	 * breaks the callback without any compile error.
    	 */
    	public StartView(){
    		runAction(CCSequence.actions(
    				CCDelayTime.action(0.5f),
    				CCCallFunc.action(this, "convMenu")));
    	}   	    	
    	 	
    	public void convMenu()
    	{
    		CCScene scene = CCScene.node();
    		scene.addChild(new FirstScene(), 1);

    		// Fades over 0.3 s into a fresh scene holding FirstScene, which makes this layer's
    		// onExit run.
    		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.3f, scene));
    	}
    	
    	@Override
    	public void onExit(){
        	// Stops the pending sequence, then frees the splash children and any textures no
        	// longer used before leaving.
        	stopAllActions();
        	removeAllChildren(true);        	
        	CCTextureCache.sharedTextureCache().removeUnusedTextures();
        	System.gc();
           	super.onExit();
        }
    }
    
    private void getScaledCoordinate(){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		G.rwidth = dm.widthPixels;
		G.rheight = dm.heightPixels;
		G.initParam();
	}
    
    private void updateResultsInUi() {
        // Only a banner stored by getDisplayAdResponse is swapped in; posts from the failure
        // callback find the flag false and leave the current banner in place.
        if (update_display_ad) {
        	adLinearLayout.removeAllViews();
        	adLinearLayout.addView(adView);
        	update_display_ad = false;
        }
    }
	
	public void getDisplayAdResponse(View view) {
		adView = view;
		int ad_width = adView.getLayoutParams().width;
		int ad_height = adView.getLayoutParams().height;
		Log.i("EASY_APP", "adView dimensions: " + ad_width + "x" + ad_height);
		
		// Scales the banner down to the container width when the container is narrower, keeping
		// the aspect ratio with integer maths. A 320x50 banner in a container measured 240 wide
		// gets 240 x (240*50/320) = 240x37, and a wider container keeps 320x50. A container not
		// yet measured reports 0 and gives a 0x0 size.
		int desired_width = adLinearLayout.getMeasuredWidth();
		if (desired_width > ad_width)
			desired_width = ad_width;
		
	    LayoutParams layout = new LayoutParams(desired_width, desired_width * ad_height / ad_width);
		adView.setLayoutParams(layout);
		Log.i("EASY_APP", "adLinearLayout dimensions: " + adLinearLayout.getMeasuredWidth() + "x" + adLinearLayout.getMeasuredHeight());
		
		// Views are changed only from the posted runnable, on the Handler's thread.
		update_display_ad = true;
		mHandler.post(mUpdateResults);
	}

	public void getDisplayAdResponseFailed(String error) {
		Log.i("EASY_APP", "getDisplayAd error: " + error);
		mHandler.post(mUpdateResults);
	}
}
