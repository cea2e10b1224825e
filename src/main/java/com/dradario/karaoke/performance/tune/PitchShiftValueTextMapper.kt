package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

/**
 * The id must resolve under p1 to a TextView for the pitch shift value.
 */
internal object PitchShiftValueTextMapper : (View) -> ((CharSequence) -> Unit), Any() {
    override fun invoke(p1: View): (CharSequence) -> Unit {
        return PitchShiftValueText(p1.findViewById(ViewIds.recordingPitchShiftValueTv))
    }
}
