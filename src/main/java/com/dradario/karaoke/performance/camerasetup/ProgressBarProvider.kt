/*
 * Resolves the cameraSetupPb RelativeLayout under the given root and returns its setVisibility for
 * a visibility stream.
 */
package com.dradario.karaoke.performance.camerasetup

import android.view.View
import android.widget.RelativeLayout
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object ProgressBarProvider : (View) -> KFunction1<Int, Unit> {
	override fun invoke(v: View): KFunction1<Int, Unit> = v.findViewById<RelativeLayout>(ViewIds.cameraSetupPb)::setVisibility
}
