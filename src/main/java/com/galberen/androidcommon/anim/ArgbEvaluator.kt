/*
 * Blends two colors packed as ARGB ints channel by channel for property animations. The generic
 * TypeEvaluator entry unboxes both values as Numbers and passes them to the Int overload.
 */
package com.galberen.androidcommon.anim

import android.animation.TypeEvaluator

object ArgbEvaluator : TypeEvaluator<Any> {

    override fun evaluate(fraction: Float, startValue: Any, endValue: Any) =
            evaluate(fraction, (startValue as Number).toInt(), (endValue as Number).toInt())

    fun evaluate(fraction: Float, startInt: Int, endInt: Int): Int {
        // Shifting brings each channel to the low byte, and the mask drops the sign bits that shr
        // copies in when alpha is 128 or more.
        val startA = startInt shr 24 and 0xff
        val startR = startInt shr 16 and 0xff
        val startG = startInt shr 8 and 0xff
        val startB = startInt and 0xff

        val endA = endInt shr 24 and 0xff
        val endR = endInt shr 16 and 0xff
        val endG = endInt shr 8 and 0xff
        val endB = endInt and 0xff

        // Each channel moves linearly and truncates toward zero, e.g. red 0 to 255 at fraction 0.5
        // gives 127.
        return (startA + (fraction * (endA - startA)).toInt() shl 24 or
                (startR + (fraction * (endR - startR)).toInt() shl 16) or
                (startG + (fraction * (endG - startG)).toInt() shl 8) or
                startB + (fraction * (endB - startB)).toInt())
    }

}
