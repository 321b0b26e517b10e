/*
 * Declares BR with a single int constant, _all, whose value is 0.
 */
package com.obtarel.pokota;

public class BR {
    public static final int _all = 0;
}
