/*
 * Looks up the volumes LinearLayout once when invoked and returns its setVisibility bound to that
 * layout, so callers can show or hide it later.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import android.widget.LinearLayout
import com.dradario.karaoke.R
import kotlin.reflect.KFunction1

internal object VolumesLayoutBinding : (View) -> KFunction1<Int, Unit> {

    override fun invoke(view: View): KFunction1<Int, Unit> {
        val volumesLayout = view.findViewById<LinearLayout>(R.id.recordingVolumesLl)
        return volumesLayout::setVisibility
    }
}
