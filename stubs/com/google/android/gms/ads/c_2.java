/* Stand-in for the ad SDK's app-event listener wrapper (see f); a() gives the listener. */
package com.google.android.gms.ads;

public interface c_2 {
	Object a();
}
