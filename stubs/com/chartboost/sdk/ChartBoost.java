// Stand-in for the ChartBoost ad SDK: there is no ad network here, so it shows no ad and logs what it is asked.
package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

public class ChartBoost {
	private static final String TAG = "ChartBoost";
	private static final ChartBoost shared = new ChartBoost();
	private String appId;

	public static ChartBoost getSharedChartBoost(Context context) {
		Log.i(TAG, "attached to " + context);
		return shared;
	}

	public void setAppId(String appId) { this.appId = appId; }

	/** No request is signed here. */
	public void setAppSignature(String signature) {}

	public void install() { Log.i(TAG, "install " + appId); }

	public void showInterstitial() { Log.i(TAG, "showInterstitial " + appId); }

	public void cacheMoreApps() { Log.i(TAG, "cacheMoreApps " + appId); }
}
