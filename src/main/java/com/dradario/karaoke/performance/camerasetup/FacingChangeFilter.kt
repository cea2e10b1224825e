/*
 * Passes only menu item ids equal to the change-facing action, used to toggle the stored facing.
 */
package com.dradario.karaoke.performance.camerasetup

import com.dradario.karaoke.R
import io.reactivex.functions.Predicate

object FacingChangeFilter:Predicate<Int> {
    override fun test(it: Int) = it == R.id.action_change_facing
}
