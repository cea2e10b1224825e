/*
 * Maps true to View.VISIBLE and false to View.GONE, so a hidden view takes no layout space.
 */
package com.dradario.karaoke.adapter

import android.view.View

class GoneWhenFalse : (Boolean) -> Int {
    override fun invoke(value: Boolean): Int = value.toVisibility()

    private fun Boolean.toVisibility(): Int {
        return if (this) View.VISIBLE else View.GONE
    }
}
