/* Stand-in for the ad SDK's class marker annotation (see ads.f). */
package com.google.android.gms.internal.ads;

public @interface cm {
}
