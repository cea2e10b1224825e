package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

/**
 * The id must resolve under root to a TextView for the pitch shift value.
 */
internal object PitchShiftValueTextMapper : (View) -> ((CharSequence) -> Unit), Any() {
    override fun invoke(root: View): (CharSequence) -> Unit {
        return PitchShiftValueText(root.findViewById(ViewIds.recordingPitchShiftValueTv))
    }
}
