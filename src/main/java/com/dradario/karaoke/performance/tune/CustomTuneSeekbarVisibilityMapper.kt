package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

/**
 * The id must resolve under p1 to a SeekbarWithShadow, not a plain SeekBar.
 */
internal object CustomTuneSeekbarVisibilityMapper : (View) -> ((Int) -> Unit) {
    override fun invoke(p1: View): (Int) -> Unit {
        return CustomTuneSeekbarVisibility(p1.findViewById(ViewIds.recordingSbCustomTune))
    }
}
