/*
 * Builds a button background that shows a rounded rectangle in the pressed color while pressed and
 * in the normal color otherwise. Both rectangles use the same corner radius from a dimension
 * resource.
 */
package com.dradario.karaoke.dashboard.songbook.filtered.adapters

import android.content.res.Resources
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.StateSet
import com.dradario.karaoke.R

class SongbookButtonDrawable(resources: Resources, buttonColor: Int, buttonPressedColor: Int) : StateListDrawable() {
    init {
        addState(intArrayOf(android.R.attr.state_pressed), BackgroundDrawable(resources, buttonPressedColor))
        // WILD_CARD matches every state, and a StateListDrawable uses the first entry that
        // matches, so this entry must stay after the pressed one.
        addState(StateSet.WILD_CARD, BackgroundDrawable(resources, buttonColor))
    }

    class BackgroundDrawable(resources: Resources, color: Int) : PaintDrawable(color) {
        init {
            shape = RectShape()
            setCornerRadius(resources.getDimension(R.dimen.button_default_corner))
        }
    }
}
