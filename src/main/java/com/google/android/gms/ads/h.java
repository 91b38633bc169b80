/*
 * Forwards listeners, reward handlers, the ad unit id, mute and immersive settings, and two
 * queries to one ari built from the context; only the listener setter adds logic.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.reward.c;
import com.google.android.gms.ads.reward.d;
import com.google.android.gms.internal.ads.aok;
import com.google.android.gms.internal.ads.ari;

public final class h {
	private final ari a;

	public h(Context context) {
		this.a = new ari(context);
		com.google.android.gms.common.internal.j.a(context, "Context cannot be null");
	}

	public final void a(AdListener adListener) {
		this.a.a(adListener);
		// A listener that is also an aok is registered in both roles; null clears both, but a
		// non-null listener that is not an aok leaves any earlier aok registration in place.
		if (adListener != null && adListener instanceof aok) {
			this.a.a((aok) adListener);
		} else if (adListener == null) {
			this.a.a((aok) null);
		}
	}

	public final void a(c_2 appEventListener) {
		this.a.a(appEventListener.a());
	}

	public final void a(c rewardListener) {
		this.a.a(rewardListener);
	}

	public final void a(d rewardCallback) {
		this.a.a(rewardCallback);
	}

	public final void a(String adUnitId) {
		this.a.a(adUnitId);
	}

	public final void a(boolean muted) {
		this.a.a(muted);
	}

	public final boolean a() {
		return this.a.a();
	}

	/**
	 * Forwards to ari.c, while c() below forwards to ari.b, so the letters do not line up.
	 */
	public final void b() {
		this.a.c();
	}

	public final void b(boolean immersiveModeEnabled) {
		this.a.b(immersiveModeEnabled);
	}

	public final Bundle c() {
		return this.a.b();
	}
}
