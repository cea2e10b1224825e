/*
 * Resolves the tune Switch under the given root and returns setChecked, so tuneVisibility
 * emissions set its state.
 */
package com.dradario.karaoke.performance.camerasetup

import android.view.View
import android.widget.Switch
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object SwitchProvider : (View) -> KFunction1<Boolean, Unit> {
	override fun invoke(v: View): KFunction1<Boolean, Unit> = v.findViewById<Switch>(ViewIds.cameraSetupSw)::setChecked
}
