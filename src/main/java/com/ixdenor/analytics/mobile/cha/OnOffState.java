/*
 * Holds the two integer codes for the monitor's state, ACTIVE and DISABLED, which the monitor uses
 * in place of an enum.
 */
package com.ixdenor.analytics.mobile.cha;

public final class OnOffState {
    public static final int ACTIVE = 1;
    public static final int DISABLED = 2;
    private static final int[] VALUES = new int[]{ACTIVE, DISABLED};

    protected OnOffState(){}
}
