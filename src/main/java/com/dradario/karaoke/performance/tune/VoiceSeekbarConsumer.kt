/*
 * RxJava consumer that sets each received integer as the progress of the voice seekbar, finding
 * that seekbar under the given view again for every value.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R
import com.dradario.karaoke.views.SeekbarWithShadow

internal class VoiceSeekbarConsumer(private val view: View) : io.reactivex.functions.Consumer<Int> {

    override fun accept(t: Int) = setVoiceProgress(t)

    private fun setVoiceProgress(progress: Int) {
        view.findViewById<SeekbarWithShadow>(R.id.recordingSbVoice)
            .setProgress(progress)
    }
}
