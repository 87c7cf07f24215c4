// Stand-in for the Tapjoy ad SDK: what a banner answer is given to.
package com.tapjoy;

import android.view.View;

public interface TapjoyDisplayAdNotifier {
	void getDisplayAdResponse(View view);

	void getDisplayAdResponseFailed(String error);
}
