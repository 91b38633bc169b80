/*
 * Ad view whose getVideoController returns a.k(), or null while the inherited field a is still
 * unset.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends f {
	public AdView(Context context) {
		super(context, 0);
		com.google.android.gms.common.internal.j.a(context, "Context cannot be null");
	}

	public final k getVideoController() {
		return this.a != null ? this.a.k() : null;
	}
}
