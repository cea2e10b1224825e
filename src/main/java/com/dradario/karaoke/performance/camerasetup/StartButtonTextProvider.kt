/*
 * Returns the start Button's setText(Int), so the bound stream supplies string resource ids, not
 * text.
 */
package com.dradario.karaoke.performance.camerasetup

import android.view.View
import android.widget.Button
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object StartButtonTextProvider : (View) -> KFunction1<Int, Unit> {
	override fun invoke(v: View): KFunction1<Int, Unit> = v.findViewById<Button>(ViewIds.cameraSetupStartBt)::setText
}
