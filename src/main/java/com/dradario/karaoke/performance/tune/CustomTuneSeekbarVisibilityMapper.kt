package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

/**
 * The id must resolve under root to a SeekbarWithShadow, not a plain SeekBar.
 */
internal object CustomTuneSeekbarVisibilityMapper : (View) -> ((Int) -> Unit) {
    override fun invoke(root: View): (Int) -> Unit {
        return CustomTuneSeekbarVisibility(root.findViewById(ViewIds.recordingSbCustomTune))
    }
}
