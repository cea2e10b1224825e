/*
 * Declares an empty abstract type with no members or behaviour of its own.
 */
package com.ixdenor.analytics.mobile.cha;

public abstract class NoOp {
}
