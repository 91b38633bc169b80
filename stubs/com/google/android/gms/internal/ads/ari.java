/*
 * Stand-in for the ad SDK's ad manager (see ads.f). There is no ad network: it keeps what it is
 * given, never holds a loaded ad and shows nothing.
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
	private String adUnitId;
	private AdListener adListener;
	private aok clickListener;
	private Object appEventListener;
	private c rewardListener;
	private d rewardCallback;
	private boolean muted;
	private boolean immersiveMode;

	public ari(Context context) {
	}

	public final void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public final void a(AdListener adListener) {
		this.adListener = adListener;
	}

	public final void a(aok clickListener) {
		this.clickListener = clickListener;
	}

	public final void a(Object appEventListener) {
		this.appEventListener = appEventListener;
	}

	public final void a(c rewardListener) {
		this.rewardListener = rewardListener;
	}

	public final void a(d rewardCallback) {
		this.rewardCallback = rewardCallback;
	}

	public final void a(boolean muted) {
		this.muted = muted;
	}

	public final void b(boolean immersiveMode) {
		this.immersiveMode = immersiveMode;
	}

	/** Whether an ad is loaded: never, as nothing is loaded. */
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
