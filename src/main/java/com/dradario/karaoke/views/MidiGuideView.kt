/*
 * Draws a scrolling roll of guide notes against a playhead line at the left edge. init shifts
 * pitches down to start at zero and sets the vertical scale. updateProgress moves the playhead,
 * and onDraw then draws the notes near it and stores the pitch under it in currentNote.
 * getYForNote places a key near that note, and noteMatch, set from outside, highlights the current
 * note.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dradario.karaoke.common.R
import com.dradario.karaoke.services.midi.event.MidiGuideEvent

class MidiGuideView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val noteHeight = context.resources.getDimensionPixelSize(R.dimen.large_line_width).toFloat()
    private val paint = Paint()

    private lateinit var noteEvents: List<MidiGuideEvent>

    private var minNote = 0
    private var maxNote = 0

    private var progress = 0L

    private var isActive = false

    private var previousNote = NOTE_OUT_OF_RANGE
    var currentNote = NOTE_OUT_OF_RANGE
    private set

    /**
     * Pixels per semitone above minNote, set in init.
     */
    private var ratioY = 1f
    /**
     * Horizontal pixels per unit of progress; only events overlapping progress ± width / ratioX
     * are processed.
     */
    private var ratioX = 0.45f

    private val notesColor: Int = context.resources.getColor(R.color.midi_guide_notes)
    private val notesHighlightColor: Int = context.resources.getColor(R.color.midi_guide_notes_highlight)
    private val lineColor: Int = context.resources.getColor(R.color.midi_guide_start_line)

    companion object {
        private const val START_X = 0f
        private const val START_Y = 20f
        private const val LINE_WIDTH = 3f

        private const val NOTES_INTO_OCTAVE = 12

        private const val NOTE_OFFSET = 1

        const val NOTE_OUT_OF_RANGE = -1
        const val MAX_ALPHA = 1f
        const val THIRD_ALPHA = 0.3f
    }

    fun init(notes: List<MidiGuideEvent>?) {
        if (notes == null) return
        isActive = !notes.isEmpty()
        // Example: notes 60, 64, 72 give minNote 60, stored notes 0, 4, 12, maxNote 12, ratioY
        // (height − 40) / 12, then maxNote 72.
        minNote = notes.minByOrNull { midiEvent -> midiEvent.note }?.note ?: 0
        noteEvents = notes.map {
            // Changes each event in place, so the caller's objects hold offsets from minNote
            // afterwards.
            it.note -= minNote
            it
        }
        maxNote = noteEvents.maxByOrNull { midiEvent -> midiEvent.note }?.note ?: 0
        // Reads the height at call time, so a later resize does not rescale; coerceAtLeast avoids
        // dividing by zero when all notes share one pitch.
        ratioY = (height - START_Y * 2) / maxNote.coerceAtLeast(1)
        maxNote += minNote
    }

    override fun onDraw(canvas: Canvas) {
        if (!isActive) return
        paint.strokeWidth = LINE_WIDTH
        paint.color = lineColor
        canvas.drawLine(START_X, 0f, START_X, height.toFloat(), paint)
        paint.strokeWidth = noteHeight
        currentNote = NOTE_OUT_OF_RANGE

        val timeOutOfScopeForRender = noteEvents.filter { it.timeFinish >= progress - width / ratioX }
                .filter { it.timeStart < progress + width / ratioX }

        timeOutOfScopeForRender.forEach { event ->
            drawNote(event, canvas, paint)
            paint.color = notesColor
            // An event is current when progress lies in (timeStart, timeFinish]; a change of pitch
            // clears noteMatch until a caller sets it again.
            if (event.timeStart < progress && event.timeFinish >= progress) {
                currentNote = event.note + minNote
                if (previousNote != currentNote) {
                    noteMatch = false
                }
                if (noteMatch) {
                    paint.color = notesHighlightColor
                }
                previousNote = currentNote
            }
            drawNote(event, canvas, paint)
        }
    }

    private fun drawNote(event: MidiGuideEvent, canvas: Canvas, paint: Paint) {
        // Time maps to x relative to the playhead at START_X, so past notes get negative x and
        // scroll off to the left.
        val noteStartX = START_X + (event.timeStart - progress) * ratioX
        val noteEndX = START_X + (event.timeFinish - progress) * ratioX
        val noteY = height - (START_Y + event.note * ratioY)
        canvas.drawCircle(noteStartX, noteY, noteHeight / 2, paint)
        // Circles of the stroke's width form round caps; the end cap sits one note height plus
        // NOTE_OFFSET before the finish x.
        canvas.drawLine(noteStartX, noteY, noteEndX - noteHeight - NOTE_OFFSET, noteY, paint)
        canvas.drawCircle(noteEndX - noteHeight - NOTE_OFFSET, noteY, noteHeight / 2, paint)
    }

    fun getYForNote(key: Int): Float {
        var newValue = key
        // Folds the key by an octave toward currentNote: with currentNote 60, key 67 becomes 55
        // and key 53 becomes 65; the y result is clamped inside the START_Y padding.
        if (newValue - currentNote >= NOTES_INTO_OCTAVE / 2) {
            newValue -= NOTES_INTO_OCTAVE
        } else if ((currentNote - newValue) >= NOTES_INTO_OCTAVE / 2) {
            newValue += NOTES_INTO_OCTAVE
        }
        return (height - (START_Y + (newValue - minNote) * ratioY))
                .coerceIn(START_Y, height - START_Y)
    }

    /**
     * Read by onDraw to choose the highlight colour for the current note.
     */
    var noteMatch = false

    fun updateProgress(progress: Long) {
        this.progress = progress
        // onDraw does not run while inactive, so updateCurrentNote keeps currentNote up to date
        // without drawing.
        if (isActive) {
            invalidate()
        }
        else {
            updateCurrentNote()
        }
    }

    private fun updateCurrentNote() {
        // noteEvents stays unset if init was never given a non-null list.
        if (!::noteEvents.isInitialized) return
        currentNote = NOTE_OUT_OF_RANGE

        val timeOutOfScopeForRender = noteEvents.filter { it.timeFinish >= progress - width / ratioX }
                .filter { it.timeStart < progress + width / ratioX }

        timeOutOfScopeForRender.forEach { event ->
            if (event.timeStart < progress && event.timeFinish >= progress) {
                currentNote = event.note + minNote
                if (previousNote != currentNote) {
                    noteMatch = false
                }
                previousNote = currentNote
            }
        }
    }

    fun switch(on: Boolean) {
        isActive = on
        invalidate()
    }
}
