/*
 * Declares seven int constants, s1 through s7, in a nested class; as static final literals they
 * are compile-time constants.
 */
package com.google.android.gms.ads.d;

public final class a {
    /* Resource identifiers. */
    public static final class a_2 {
        /**
         * Values rise by one from here through s7.
         */
        public static final int s1 = 2131165202;
        public static final int s2 = 2131165203;
        public static final int s3 = 2131165204;
        public static final int s4 = 2131165205;
        public static final int s5 = 2131165206;
        public static final int s6 = 2131165207;
        public static final int s7 = 2131165208;
    }
}
