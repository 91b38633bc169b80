/*
 * Pairs a video lifecycle callbacks object with an aqv delegate under one lock, so the callbacks
 * reach the delegate once both are present, whichever is set first.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.aqv;
import com.google.android.gms.internal.ads.arz;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.mt;

import javax.annotation.concurrent.GuardedBy;

@cm
public final class k {
	private final Object a = new Object();
	@GuardedBy("mLock")
	private a c;
	@GuardedBy("mLock")
	private aqv b;

	public final aqv a() {
		synchronized (this.a) {
			return this.b;
		}
	}

	public final void a(a lifecycleCallbacks) {
		com.google.android.gms.common.internal.j.a(lifecycleCallbacks, "VideoLifecycleCallbacks may not be null.");
		synchronized (this.a) {
			this.c = lifecycleCallbacks;
			if (this.b != null) {
				try {
					// Wraps the callbacks in arz for the delegate; a RemoteException is only
					// logged, and c stays stored, so a later delegate gets them again.
					this.b.a(new arz(lifecycleCallbacks));
				} catch (RemoteException e) {
					mt.b("Unable to call setVideoLifecycleCallbacks on video controller.", e);
				}
				return;
			}
		}
	}

	public final void a(aqv delegate) {
		synchronized (this.a) {
			this.b = delegate;
			if (this.c != null) {
				// The lock is still held here; Java monitors are reentrant, so the nested
				// synchronized block in a(a) does not deadlock.
				this.a(this.c);
			}
		}
	}

	public static class a {
		public void a() {
		}

		public void a(boolean isMuted) {
		}

		public void b() {
		}

		public void c() {
		}

		public void d() {
		}
	}
}
