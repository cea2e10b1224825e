/*
 * Passes only change-facing menu ids, the same test as FacingChangeFilter, and is used to switch
 * the recorder camera.
 */
package com.dradario.karaoke.performance.camerasetup

import com.dradario.karaoke.R
import io.reactivex.functions.Predicate

object FacingChangeMenuFilter:Predicate<Int> {
    override fun test(it: Int) = it == R.id.action_change_facing
}
