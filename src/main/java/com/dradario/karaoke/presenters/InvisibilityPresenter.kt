/*
 * Maps true to VISIBLE and false to INVISIBLE, which keeps layout space.
 */
package com.dradario.karaoke.presenters

import android.view.View.INVISIBLE
import android.view.View.VISIBLE

class InvisibilityPresenter : (Boolean) -> Int {
    override fun invoke(state: Boolean) =
        if (state) VISIBLE
        else INVISIBLE
}
