/* Stand-in for the ad SDK's ad listener (see f): a() is called once the ad has loaded. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void a() {
	}
}
