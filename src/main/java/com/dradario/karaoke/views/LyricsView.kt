/*
 * Shows lyric lines as newline-joined text, colors each sung syllable, and scrolls down by one
 * line height whenever a line is finished. highlightSyllable finds the syllable's character range
 * in the joined text and, at the end of a line, calls onNewLine. onNewLine sets a pixel target,
 * and onDraw moves toward it 10px per frame. restart removes the colors and resets the scroll.
 * setText records the line height and starting colors that scrolling and restart use, and text
 * changes are posted to the view's message queue.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradario.karaoke.common.R
import com.dradario.karaoke.services.lrc.ILyricView
import com.dradario.karaoke.services.lrc.model.Syllable

class LyricsView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet), ILyricView {

    /**
     * Lines as given to showText; highlightSyllable assumes the displayed text is these lines
     * joined with a single newline each.
     */
    private var textList: List<String>? = null
    private var needToScroll: Boolean = false
    private var scrolledAmount: Float = 0f
    /**
     * Overshoot of the last scroll, subtracted from the next target so the 10px steps don't drift:
     * with lineHeight 24 the view scrolls 30 and keeps 6, so the next target is 18.
     */
    private var restOfLastScroll: Float = 0f
    private val scrollStep: Float = 10f

    private var index: Int = 1

    /**
     * Pixel distance the pending scroll must cover; grows by another line height if a new line
     * starts before the previous scroll has finished.
     */
    private var currentScroll: Float = -1f
    private var scrollMaxAmount: Float = -1f
    private var initTextColor: ColorStateList? = null

    init {
        movementMethod = ScrollingMovementMethod()
    }

    // Shrinks the text by 1sp while it wraps into more lines than the lyrics have
    private fun autoFitStep() {
        if (textList?.let { lineCount > it.size } == true) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / resources.displayMetrics.scaledDensity - 1)
            invalidate()
        }
    }

    private fun onNewLine(index: Int) {
        this.index = index

        currentScroll = if (needToScroll) {
            currentScroll + scrollMaxAmount
        } else {
            scrollMaxAmount
        }

        needToScroll = true
    }

    override fun highlightSyllable(index: Int, syllable: Syllable) {
        textList?.let {
            // Start of line index in the joined text, since each earlier line adds its length plus
            // one newline: for lines "ab" and "cde" and index 1 the offset is 3.
            val offset = (0 until index).map { index ->
                1 + it[index].length
            }.sum()

            // A syllable that reaches the last character of any line after the first starts a
            // one-line scroll.
            if (index > 0 && syllable.indexTo >= it[index].length - 1) {
                onNewLine(index)
            }

            postFun(this@LyricsView) { textView ->
                with(SpannableString(textView.text)) {
                    // The span end adds 1 because indexTo is inclusive while the span end is
                    // exclusive, so indexFrom 0 and indexTo 2 at offset 3 color characters 3 to 5.
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.lyrics_highlighted)),
                        offset + syllable.indexFrom,
                        offset + syllable.indexTo + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = this
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        textList?.let { lines ->
            autoFitStep()
            // scrollBy invalidates the view, so onDraw runs again each frame until the target is
            // reached; nothing scrolls while the last line is current.
            if (needToScroll && index < lines.size - 1) {
                val needToScroll = currentScroll - restOfLastScroll
                scrolledAmount += scrollStep
                if (scrolledAmount >= needToScroll) {
                    restOfLastScroll = scrolledAmount - needToScroll
                    scrolledAmount = 0f
                    this.needToScroll = false
                }
                scrollBy(0, scrollStep.toInt())
            }
        }
    }

    override fun restart() {
        needToScroll = false
        scrolledAmount = 0f
        restOfLastScroll = 0f
        post {
            scrollTo(0, 0)
            // Setting a plain String drops every highlight span.
            text = text.toString()
            setTextColor(initTextColor)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        scrollMaxAmount = lineHeight.toFloat()
        initTextColor = textColors
    }

    override fun showText(text: List<String>) {
        this.textList = text
        postFun(this) {
            it.text = text.joinToString("\n")
        }
    }

    private fun <V : View> postFun(view: V, action: (view: V) -> Unit) {
        view.post { action(view) }
    }
}
