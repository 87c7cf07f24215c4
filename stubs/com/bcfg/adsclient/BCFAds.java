// Stand-in for the BCFAds ad SDK: there is no ad network here, so no popup is shown; the request is logged.
package com.bcfg.adsclient;

import android.app.Activity;
import android.util.Log;

public class BCFAds {
	public static void showPopup(Activity activity, String appId) {
		Log.i("BCFAds", "popup for " + appId + " in " + activity);
	}
}
