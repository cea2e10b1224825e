/*
 * Looks up the indie TextView once when invoked and returns its setAlpha bound to that view, so
 * callers can fade it later.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import android.widget.TextView
import com.dradario.karaoke.R
import kotlin.reflect.KFunction1

internal object IndieTextAlphaBinding : (View) -> KFunction1<Float, Unit> {

    override fun invoke(view: View): KFunction1<Float, Unit> {
        return view.findViewById<TextView>(R.id.recordingTvTuneIndie)::setAlpha
    }
}
