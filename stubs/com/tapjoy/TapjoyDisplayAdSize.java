// Stand-in for the Tapjoy ad SDK: banner sizes, width x height.
package com.tapjoy;

public class TapjoyDisplayAdSize {
	public static final String TJC_AD_BANNERSIZE_320X50 = "320x50";
}
