/* Stand-in for the ad SDK's video controller delegate (see ads.f). */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface aqv {
	void a(arz lifecycleCallbacks) throws RemoteException;
}
