/*
 * Subclass of AnyViewIndicator that forwards the standard view constructors to the base class and
 * adds no behaviour of its own.
 */
package com.dradario.moreapps.android.view

import android.content.Context
import android.util.AttributeSet

import com.kingfisher.easyviewindicator.AnyViewIndicator

public class CycledViewIndicator :
    AnyViewIndicator {

    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getCurrentPosition(): Int {
        return super.getCurrentPosition()
    }

}
