/*
 * Resolves the song details CardView under the given root and returns its setVisibility for a
 * visibility stream.
 */
package com.dradario.karaoke.performance.camerasetup

import android.support.v7.widget.CardView
import android.view.View
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object SongDetailsCardViewProvider : (View) -> KFunction1<Int, Unit> {
	override fun invoke(v: View): KFunction1<Int, Unit> = v.findViewById<CardView>(ViewIds.songDetailsCardView)::setVisibility
}
