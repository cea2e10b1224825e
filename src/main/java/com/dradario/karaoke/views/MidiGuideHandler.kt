/*
 * Drives the MIDI guide widgets found in a given root view: a toggle button, the MidiGuideView, an
 * arrow cursor, a score label and a stars container. onMidiGuideReady fills the guide with events
 * and sets two flags on the button. The activated flag decides whether clicks can toggle the
 * guide, and the selected flag holds whether the guide is shown. Clicks and a missing guide are
 * reported to the optional listener through RxJava consumers. moveCursorToNote and
 * showStarsForNote place the cursor and the stars at the y that MidiGuideView gives for a note.
 */
package com.dradario.karaoke.views

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dradario.karaoke.common.R
import com.dradario.karaoke.extensions.changeVisibility
import com.dradario.karaoke.extensions.changeVisibilityWithGone
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import io.reactivex.functions.Consumer

class MidiGuideHandler(
    private val listener: OnMidiGuideHandleListener? = null,
    private val view: View
) {

    /**
     * accept receives the button's selected state after each click, or true when the guide events
     * are null or empty.
     */
    interface OnMidiGuideHandleListener {
        val onMidiGuideUnavailable: Consumer<Boolean>
        val onMidiGuideClicks: Consumer<Boolean>
    }

    private val midiGuideView = view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView)

    init {
        handleMidiGuideButton()
    }

    private fun handleMidiGuideButton() {
        val btn = view.findViewById<ImageView>(R.id.recordingMidiGuideBt)
        btn.setOnClickListener {
            // Only an activated button, meaning guide events were present, toggles the guide and
            // its related views; any other click just reports the current selected state.
            if (it.isActivated) {
                val guideVisible = !it.isSelected
                val visibility = if (guideVisible) View.VISIBLE else View.GONE
                midiGuideView.switch(guideVisible)
                view.findViewById<AppCompatTextView>(R.id.recordingScoreTv).visibility = visibility
                view.findViewById<MidiGuideStarsContainer>(R.id.recordMidiGuideStarsContainer).visibility = visibility
                view.findViewById<ImageView>(R.id.recordMidiGuideArrowIv).visibility = visibility
                view.findViewById<View>(R.id.recordingMidiGuideVerticalDivider).visibility = visibility
                view.findViewById<ImageView>(R.id.recordingMidiGuideNoteHighlight).visibility = visibility
                view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView).visibility = visibility
                it.isSelected = guideVisible
            }
            listener?.onMidiGuideClicks?.accept(it.isSelected)
        }
    }

    fun moveCursorToNote(note: Int) {
        val cursor = view.findViewById<ImageView>(R.id.recordMidiGuideArrowIv)
        // The cursor's x is the guide's x minus half the cursor's width, which centers it on the
        // guide's left edge.
        cursor.x = midiGuideView.x - cursor.width / 2
        val centerNoteY = midiGuideView.getYForNote(note)
        // A y of -1f from getYForNote is taken as no position, so the cursor's y stays where it
        // is.
        val moveCursorToVisibleNote = centerNoteY != -1f
        if (moveCursorToVisibleNote) {
            // Slides for 50 ms from the current y to the point where the cursor's center lines up
            // with the note's y.
            val animator =
                ValueAnimator.ofFloat(cursor.y, centerNoteY - cursor.height / 2)
                    .apply {
                        duration = CURSOR_MOVING_DURATION
                        addUpdateListener {
                            cursor.y = it.animatedValue as Float
                        }
                    }
            animator.start()
        }
    }

    fun onMidiGuideReady(midiGuideEvents: List<MidiGuideEvent>?) {
        // A null list and an empty list both count as no guide.
        val midiGuideAvailable = midiGuideEvents?.isEmpty()?.not() ?: false

        midiGuideView.init(midiGuideEvents)
        val arrowIcon = view.findViewById<View>(R.id.recordMidiGuideArrowIv)
        arrowIcon.changeVisibilityWithGone(midiGuideAvailable)

        val midiGuideBtn = view.findViewById<View>(R.id.recordingMidiGuideBt)
        midiGuideBtn.isSelected = midiGuideAvailable
        midiGuideBtn.isActivated = midiGuideAvailable

        val scoreTxt = view.findViewById<View>(R.id.recordingScoreTv)
        scoreTxt.changeVisibilityWithGone(midiGuideAvailable)

        val crossView = view.findViewById<View>(R.id.recordingMidiGuideNoteHighlight)
        crossView.changeVisibility(midiGuideAvailable)

        // The listener hears about unavailability only; an available guide sends no callback here.
        if (!midiGuideAvailable) {
            listener?.onMidiGuideUnavailable?.accept(true)
        }
    }

    /**
     * Moves the stars container left of the guide by its own width and centers it vertically on
     * the note's y.
     */
    fun showStarsForNote(note: Int) = with(view.findViewById<FrameLayout>(R.id.recordMidiGuideStarsContainer)) {
        val margin = width
        x = midiGuideView.x - margin
        y = midiGuideView.getYForNote(note) - (height / 2)
    }

    companion object {
        const val MIDI_GUIDE_UPDATE_PERIOD = 100L
        const val MIDI_GUIDE_STARS_VISIBILITY_MILLISECONDS = 500L
        const val MIDI_GUIDE_SCORE_STEP = 5
        const val MIDI_GUIDE_MISTAKE_RANGE = 1
        const val NOTES_INTO_OCTAVE = 12
        const val NO_SCORE = -1
    }
}
/**
 * Length in milliseconds of the cursor slide in moveCursorToNote.
 */
private const val CURSOR_MOVING_DURATION = 50L
