/*
 * Resolves the subtitle TextView under the given root and returns its setText, so a text stream
 * can drive it.
 */
package com.dradario.karaoke.performance.camerasetup

import android.view.View
import android.widget.TextView
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object CameraSetupSubtitleProvider : (View) -> KFunction1<CharSequence, Unit> {
	override fun invoke(v: View): KFunction1<CharSequence, Unit> = v.findViewById<TextView>(ViewIds.cameraSetupSubtitleTv)::setText
}
