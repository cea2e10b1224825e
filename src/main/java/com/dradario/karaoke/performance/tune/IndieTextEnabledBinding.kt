/*
 * Looks up the indie TextView once when invoked and returns its setEnabled bound to that view, so
 * callers can toggle it later.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import android.widget.TextView
import com.dradario.karaoke.R
import kotlin.reflect.KFunction1

internal object IndieTextEnabledBinding : (View) -> KFunction1<Boolean, Unit> {

    override fun invoke(view: View): KFunction1<Boolean, Unit> {
        return view.findViewById<TextView>(R.id.recordingTvTuneIndie)::setEnabled
    }
}
