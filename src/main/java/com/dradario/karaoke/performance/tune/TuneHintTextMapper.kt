/*
 * Finds the tuneHintTv TextView under a root view and returns a TuneHintText that sets its text.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object TuneHintTextMapper : (View) -> ((CharSequence) -> Unit), Any() {

    override fun invoke(p1: View): (CharSequence) -> Unit {
        return TuneHintText(p1.findViewById(ViewIds.tuneHintTv))
    }
}
