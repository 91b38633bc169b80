/* Stand-in for the ad SDK's wrapper that hands video lifecycle callbacks to a delegate (see ads.f). */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.k;

public final class arz {
	private final k.a lifecycleCallbacks;

	public arz(k.a lifecycleCallbacks) {
		this.lifecycleCallbacks = lifecycleCallbacks;
	}
}
