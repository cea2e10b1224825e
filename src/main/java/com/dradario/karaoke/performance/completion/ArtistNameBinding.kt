/*
 * Curried binder that writes a string into the artist-name text of a given root view.
 */
package com.dradario.karaoke.performance.completion

import android.view.View
import android.widget.TextView
import com.dradario.karaoke.R

internal object ArtistNameBinding : (View) -> (String) -> Unit {
    /**
     * The view is looked up once here; each later call only runs setText on it.
     */
    override fun invoke(root: View): (String) -> Unit = root.findViewById<TextView>(R.id.songDetailsArtistName)::setText
}
