/* Stand-in for the ad SDK's ad size (see f): a width and a height in dp, which ask for nothing. */
package com.google.android.gms.ads;

public final class AdSize {
	public AdSize(int width, int height) {
	}
}
