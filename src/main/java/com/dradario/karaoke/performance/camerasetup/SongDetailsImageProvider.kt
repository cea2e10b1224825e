/*
 * Resolves the song details ImageView under the given root and returns setImageDrawable, so the
 * drawable stream from presenters.imageLoader can set it.
 */
package com.dradario.karaoke.performance.camerasetup

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.dradario.karaoke.R.id as ViewIds
import kotlin.reflect.KFunction1

internal object SongDetailsImageProvider : (View) -> KFunction1<Drawable, Unit> {
	override fun invoke(v: View): KFunction1<Drawable, Unit> = v.findViewById<ImageView>(ViewIds.songDetailsIv)::setImageDrawable
}
