/* Stand-in for the ad SDK's precondition helper: a null check that throws with the message. */
package com.google.android.gms.common.internal;

public final class j {
	public static void a(Object reference, String message) {
		if (reference == null) {
			throw new NullPointerException(message);
		}
	}
}
