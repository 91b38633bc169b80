/* Stand-in for the ad SDK's logger (see ads.f): b() logs an error with its cause. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class mt {
	public static void b(String message, Throwable cause) {
		Log.e("Ads", message, cause);
	}
}
