/*
 * Shows lyrics in a text view and highlights sung syllables: setResourcePaths stores the lines and
 * displays them joined by newlines, then showSegment turns a line index and syllable into offsets
 * in that text and adds a colour span, with every view update posted to the view.
 */
package com.dradario.karaoke.performance.recording

import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.dradario.karaoke.R.id as ViewIds
import com.dradario.karaoke.R
import com.dradario.karaoke.lyrics.Syllable
import com.dradario.karaoke.performance.services.impls.playback.PlayerView

class LyricsRenderer(private val textContainer: ViewGroup) : PlayerView {

    /**
     * Must be set by setResourcePaths before showSegment runs, or reading it throws.
     */
    private lateinit var lyrics: List<String>

    override fun setResourcePaths(text: List<String>) {
        lyrics = text
        postAction(textContainer.findViewById<AppCompatTextView>(ViewIds.recordingLyricsText)) { view ->
            view.text = text.joinToString(separator = "\n")
        }

    }

    /**
     * For lines ["ab", "cde"], lineIndex 1 and a syllable with indexFrom 0, indexTo 1, the offset
     * is 3 and the span covers 3 until 5, so indexTo is inclusive; index 0 gives offset 0.
     */
    override fun showSegment(lineIndex: Int, syllable: Syllable) {
        // Character offset of the line: lengths of all previous lines plus their line breaks
        val offset = (0..lineIndex - 1).map { lyrics[it].length + 1 }.sum()
        postAction(textContainer.findViewById<AppCompatTextView>(ViewIds.recordingLyricsText)) { view ->
            val text = view.text
            // SpannableString copies the spans already on the text, so earlier highlights stay.
            val spannable = SpannableString(text)
            val color = ContextCompat.getColor(textContainer.context, R.color.lyrics_highlighted)
            spannable.setSpan(ForegroundColorSpan(color),
                offset + syllable.indexFrom,
                offset + syllable.indexTo + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannable

        }
    }

    private fun <V : View> postAction(view: V, action: (V) -> Unit) {
        view.post { action(view) }
    }
}
