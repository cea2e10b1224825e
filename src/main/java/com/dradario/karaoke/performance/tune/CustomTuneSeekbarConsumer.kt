/*
 * RxJava consumer that sets each received integer as the progress of the custom-tune seekbar,
 * finding that seekbar under the given view again for every value.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R
import com.dradario.karaoke.views.SeekbarWithShadow

internal class CustomTuneSeekbarConsumer(private val view: View) : io.reactivex.functions.Consumer<Int> {

    override fun accept(t: Int) = setCustomTuneProgress(t)

    private fun setCustomTuneProgress(progress: Int) {
        view.findViewById<SeekbarWithShadow>(R.id.recordingSbCustomTune)
            .setProgress(progress)
    }
}
