/*
 * Lists the two kinds of user interaction that a native display tracker can report.
 */
package com.ixdenor.analytics.mobile.cha;

public enum NativeDisplayTracker$MoatUserInteractionType {
    TOUCH,
    CLICK;
}
