/*
 * Looks up the advanced TextView once when invoked and returns its setVisibility bound to that
 * view, for callers to pass visibility values.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import android.widget.TextView
import com.dradario.karaoke.R
import kotlin.reflect.KFunction1

internal object AdvancedTextBinding : (View) -> KFunction1<Int, Unit> {

    override fun invoke(view: View): KFunction1<Int, Unit> {
        return view.findViewById<TextView>(R.id.recordingAdvancedTv)::setVisibility
    }
}
