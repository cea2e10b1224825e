/*
 * Resolves the camera SurfaceView under the given root and returns its setVisibility for the
 * camera visibility stream.
 */
package com.dradario.karaoke.performance.camerasetup

import android.view.SurfaceView
import android.view.View
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object SurfaceViewProvider : (View) -> KFunction1<Int, Unit> {
	override fun invoke(v: View): KFunction1<Int, Unit> = v.findViewById<SurfaceView>(ViewIds.cameraSetupSv)::setVisibility
}
