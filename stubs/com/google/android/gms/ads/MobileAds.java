/* Stand-in for the ad SDK's entry point (see f): there is no ad network to initialise. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
	public static void initialize(Context context, String applicationId) {
	}
}
