/*
 * The same mapping: false gives INVISIBLE, so the view keeps its space.
 */
package com.dradario.karaoke.presenters

import android.view.View.INVISIBLE
import android.view.View.VISIBLE

class SoftVisibilityPresenter : (Boolean) -> Int {
    override fun invoke(state: Boolean) =
        if (state) VISIBLE
        else INVISIBLE
}
