/* Stand-in for the ad SDK's reward listener (see ads.f). */
package com.google.android.gms.ads.reward;

public interface c {
}
