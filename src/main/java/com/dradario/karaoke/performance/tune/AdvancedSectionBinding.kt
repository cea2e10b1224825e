/*
 * Looks up the advanced-section ConstraintLayout under the given view once and returns its
 * setVisibility bound to that layout, for callers to apply visibility values later.
 */
package com.dradario.karaoke.performance.tune

import android.support.constraint.ConstraintLayout
import android.view.View
import com.dradario.karaoke.R
import kotlin.reflect.KFunction1

internal object AdvancedSectionBinding : (View) -> KFunction1<Int, Unit> {

    override fun invoke(view: View): KFunction1<Int, Unit> {
        val layout = view.findViewById<ConstraintLayout>(R.id.recordingAdvancedSectionLl)
        return layout::setVisibility
    }
}
