/*
 * Maps true to View.VISIBLE and false to View.INVISIBLE, so a hidden view keeps its layout space.
 */
package com.dradario.karaoke.adapter

import android.view.View

class InvisibleWhenFalse : (Boolean) -> Int {
    override fun invoke(value: Boolean): Int = value.toVisibility()

    private fun Boolean.toVisibility(): Int {
        return if (this) View.VISIBLE else View.INVISIBLE
    }
}
