/* Stand-in for the ad SDK's ad click listener (see ads.f). */
package com.google.android.gms.internal.ads;

public interface aok {
}
