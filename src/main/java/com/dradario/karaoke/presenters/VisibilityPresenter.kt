/*
 * Maps a boolean to View visibility: true shows, false gives GONE.
 */
package com.dradario.karaoke.presenters

import android.view.View

class VisibilityPresenter : (Boolean) -> Int {

    override fun invoke(state: Boolean) =
        if (state) View.VISIBLE else View.GONE
}
