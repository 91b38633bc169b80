/*
 * Stand-in for the ad SDK's banner view base (no ad SDK is served here, and an ad service is not
 * rebuilt). There is no ad network: loadAd reports the ad as loaded through the listener's a() on
 * the main thread, so the screens reveal their banner box; nothing goes over the network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.ari;

public class f extends FrameLayout {
	/** The ad manager; its k() gives the banner's video controller. */
	protected final ari a;
	private AdListener adListener;

	public f(Context context, int type) {
		super(context);
		this.a = new ari(context);
	}

	/** No ad network: the unit and the size ask for nothing, and the screens size the box. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (adListener != null) {
					adListener.a();
				}
			}
		});
	}
}
