/*
 * Stand-in for the ad SDK's ad manager (see ads.f). There is no ad network: it takes what it is
 * given, never holds a loaded ad and shows nothing; k() gives its video controller.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.reward.c;
import com.google.android.gms.ads.reward.d;

public final class ari {
	private final k videoController = new k();

	public ari(Context context) {
	}

	public final void a(String adUnitId) {
	}

	public final void a(AdListener adListener) {
	}

	public final void a(aok clickListener) {
	}

	public final void a(Object appEventListener) {
	}

	public final void a(c rewardListener) {
	}

	public final void a(d rewardCallback) {
	}

	public final void a(boolean muted) {
	}

	public final void b(boolean immersiveModeEnabled) {
	}

	/** Whether an ad is loaded: never. */
	public final boolean a() {
		return false;
	}

	/** Shows the loaded ad: there is none. */
	public final void c() {
	}

	/** The loaded ad's metadata: none. */
	public final Bundle b() {
		return new Bundle();
	}

	public final k k() {
		return videoController;
	}
}
