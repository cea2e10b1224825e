/*
 * Resolves the start Button under the given root and returns its setEnabled for the start-enabled
 * Boolean stream.
 */
package com.dradario.karaoke.performance.camerasetup

import android.view.View
import android.widget.Button
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object StartButtonEnabledProvider : (View) -> KFunction1<Boolean, Unit> {
	override fun invoke(v: View): KFunction1<Boolean, Unit> = v.findViewById<Button>(ViewIds.cameraSetupStartBt)::setEnabled
}
