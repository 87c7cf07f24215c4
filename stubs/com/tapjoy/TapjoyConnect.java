// Stand-in for the Tapjoy ad SDK, with no ad network: a banner request is answered later on the UI thread
// with a blank view of the banner size set, and again at each refresh while auto refresh is on.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TapjoyConnect {
	private static final long ANSWER_MS = 500, REFRESH_MS = 15000;
	private static TapjoyConnect instance;
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean autoRefresh;
	private int width, height;

	private TapjoyConnect(Context context) { this.context = context; }

	/**
	 * appId and secretKey are ignored here. The Tapjoy SDK uses them to connect to its servers.
	 */
	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		instance = new TapjoyConnect(context);
	}

	public static TapjoyConnect getTapjoyConnectInstance() { return instance; }

	public void enableBannerAdAutoRefresh(boolean enable) { autoRefresh = enable; }

	public void setBannerAdSize(String size) {
		String[] wh = size.split("x");
		width = Integer.parseInt(wh[0]);
		height = Integer.parseInt(wh[1]);
	}

	public void getDisplayAd(final TapjoyDisplayAdNotifier notifier) {
		handler.postDelayed(new Runnable() {
			private boolean answered;

			public void run() {
				if (!answered || autoRefresh) {
					View banner = new View(context);
					banner.setLayoutParams(new ViewGroup.LayoutParams(width, height));
					notifier.getDisplayAdResponse(banner);
					answered = true;
				}
				handler.postDelayed(this, REFRESH_MS);
			}
		}, ANSWER_MS);
	}
}
