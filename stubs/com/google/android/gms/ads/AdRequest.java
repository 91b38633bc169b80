/* Stand-in for the ad SDK's ad request (see f): it carries nothing, as there is no ad network. */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
