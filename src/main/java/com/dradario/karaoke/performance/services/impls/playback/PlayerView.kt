/*
 * Display callbacks that take a segment index with the previous syllable, and lists of resource
 * paths.
 */
package com.dradario.karaoke.performance.services.impls.playback

import com.dradario.karaoke.lyrics.Syllable

interface PlayerView {
    fun showSegment(index: Int, previousSegment: Syllable)
    fun setResourcePaths(paths: List<String>)
}
