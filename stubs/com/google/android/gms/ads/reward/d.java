/* Stand-in for the ad SDK's reward callback (see ads.f). */
package com.google.android.gms.ads.reward;

public interface d {
}
