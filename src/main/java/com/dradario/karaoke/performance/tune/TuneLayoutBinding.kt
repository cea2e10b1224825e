/*
 * Looks up the tune LinearLayout once when invoked and returns its setVisibility bound to that
 * layout, so callers can show or hide it later.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import android.widget.LinearLayout
import com.dradario.karaoke.R
import kotlin.reflect.KFunction1

internal object TuneLayoutBinding : (View) -> KFunction1<Int, Unit> {

    override fun invoke(view: View): KFunction1<Int, Unit> {
        val tuneLayout = view.findViewById<LinearLayout>(R.id.recordingTuneLayout)
        return tuneLayout::setVisibility
    }
}
