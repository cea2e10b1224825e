/*
 * Returns setVisibility of the cameraSetupSongDetails view; SongDetailsViewProvider resolves that
 * same id.
 */
package com.dradario.karaoke.performance.camerasetup

import android.view.View
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object SongDetailsGroupProvider : (View) -> KFunction1<Int, Unit> {
	override fun invoke(v: View): KFunction1<Int, Unit> = v.findViewById<View>(ViewIds.cameraSetupSongDetails)::setVisibility
}
