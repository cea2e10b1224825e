/*
 * Curried function that takes a visibility flag and returns a menu callback showing or hiding the
 * change-facing item, skipping menus without it.
 */
package com.dradario.karaoke.performance.camerasetup.actions

import android.view.Menu
import com.dradario.karaoke.R

class FacingMenuAction : (Boolean) -> (Menu) -> Unit {

    override fun invoke(facingVisible: Boolean): (Menu) -> Unit {
        return {
            it.findItem(R.id.action_change_facing)?.isVisible = facingVisible
        }
    }
}
