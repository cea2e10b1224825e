/*
 * Gives a single GoneWhenFalse instance as the Boolean-to-visibility function, returning that same
 * instance on every call.
 */
package com.dradario.karaoke.dashboard.mysongs

import com.dradario.karaoke.adapter.GoneWhenFalse

class VisibilityPresenters : MySongsContract.VisibilityProvider {

    val visibilityPresenter = GoneWhenFalse()

    override fun getVisibilityFunction(): (Boolean) -> Int {
        return visibilityPresenter
    }
}
