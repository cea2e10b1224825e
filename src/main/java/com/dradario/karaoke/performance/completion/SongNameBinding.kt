package com.dradario.karaoke.performance.completion

import android.view.View
import android.widget.TextView
import com.dradario.karaoke.R

/**
 * Given a root view, returns the setter for the song name text.
 */
internal object SongNameBinding : (View) -> (String) -> Unit {
    override fun invoke(p1: View): (String) -> Unit = p1.findViewById<TextView>(R.id.songDetailsSongName)::setText
}
