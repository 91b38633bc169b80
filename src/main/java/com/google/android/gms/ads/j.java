/*
 * Index constants for the AdsAttrs array, where each constant gives the position of its
 * attribute's id.
 */
package com.google.android.gms.ads;

public final class j {

	public static final class a {
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] AdsAttrs = new int[]{
			2130772001,
			2130772002,
			2130772003,
		};
	}
}
