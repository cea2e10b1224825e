/*
 * Curried binder that hands a string to the completion waveform bar inside a given root view.
 */
package com.dradario.karaoke.performance.completion

import android.view.View
import com.dradario.karaoke.R
import com.dradario.karaoke.views.WaveformProgressBar

internal object WaveformAudioBinding : (View) -> (String) -> Unit {
    /**
     * The view is looked up once here; each later call forwards its string to setAudioFile.
     */
    override fun invoke(root: View): (String) -> Unit = root.findViewById<WaveformProgressBar>(R.id.completionWaves)::setAudioFile
}
