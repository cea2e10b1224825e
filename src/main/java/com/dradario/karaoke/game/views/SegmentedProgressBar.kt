/*
 * Lays out a horizontal row of child ProgressBars that share one total progress between break
 * points, which run from min through the sorted segments to max. Each bar's layout weight equals
 * its range width, and weightSum is max - min, so bar widths stay proportional to their ranges.
 * Setting segments rebuilds the break points, the states and the bars. Setting progress pushes a
 * per-segment value into each bar once the bars have been added. A state change replaces one bar
 * with a newly styled bar, and saved state carries the progress, the count and the state names.
 */
package com.dradario.karaoke.game.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.annotation.AttrRes
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.customview.view.AbsSavedState

import com.dradario.karaoke.game.R

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    /**
     * Holds one bar per segment, at the same index as segmentStates and as the break-point pair
     * segmentProgresses[index], [index + 1].
     */
    private var progressBars: MutableList<ProgressBar> = mutableListOf()

    /**
     * Total progress of the [SegmentedProgressBar].
     * Must be greater or equals than [min] and less or equals than [max]
     */
    var progress: Int = DEFAULT_PROGRESS
        set(value) {
            // Before isInitialized, the value is only stored, because init assigns progress before
            // min and max are read. The range check then happens in the segments setter.
            if (field != value) {
                field = value
                if (isInitialized) {
                    checkProgress(value)
                    updateProgress(value)
                }
            }
        }

    /**
     * Sorted array of segments to break. Segments must be in range [min]..[max]
     * Default value is an empty array.
     *
     * Examples:
     * Let min = 0, max = 90
     *      If [segments] is [10, 20, 50] => result breaking segments will be [0,10,20,50,90]
     *      If [segments] is [5] => result breaking segments will be [0,5,90]
     *      If [segments] is empty => result breaking segments will be [0,90]
     */
    var segments: IntArray = intArrayOf() // sorted
        set(value) {
            // The order matters: segmentsCount and createProgressBar read the break points, and
            // getSegmentStyle reads segmentStates. So both must be in place before the bars are
            // built. Each assignment discards all earlier states and bars.
            field = value
            segmentProgresses = filterSegmentProgresses(value)
            // With empty segments the break points are [min, max], which gives one segment.
            segmentsCount = segmentProgresses.size - 1
            checkProgress(progress)
            segmentStates =
                MutableList(segmentsCount) { SegmentState.REGULAR }
            progressBars =
                MutableList(segmentsCount) { index -> createProgressBar(context, index) }
            addProgressBars()
        }

    private var segmentsCount = DEFAULT_SEGMENTS_COUNT

    /**
     * Min of total progress.
     */
    private var min: Int = DEFAULT_MIN

    /**
     * Max of total progress.
     */
    private var max: Int = DEFAULT_MAX

    /**
     * A gap in pixels, applied as the end margin of every bar except the last.
     */
    private var paddingBetweenSegments: Int = DEFAULT_PADDING_BETWEEN_SEGMENTS

    private var segmentProgresses: IntArray = intArrayOf()

    private var segmentStates: MutableList<SegmentState> = mutableListOf()

    private var isInitialized = false

    @StyleRes
    private var regularSegmentStyle = R.style.Dradario_ProgressBar_SegmentedProgressBar_Regular
    @StyleRes
    private var successSegmentStyle = R.style.Dradario_ProgressBar_SegmentedProgressBar_Success
    @StyleRes
    private var failureSegmentStyle = R.style.Dradario_ProgressBar_SegmentedProgressBar_Failure

    /**
     * Every other attribute is read before segments, because the segments setter uses min, max,
     * progress, the styles and the padding.
     */
    init {
        val ta = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SegmentedProgressBar,
            defStyleAttr,
            defStyleRes
        )

        progress = ta.getInteger(R.styleable.SegmentedProgressBar_progress, DEFAULT_PROGRESS)
        paddingBetweenSegments = ta.getDimensionPixelOffset(
            R.styleable.SegmentedProgressBar_segmentPadding,
            DEFAULT_PADDING_BETWEEN_SEGMENTS
        ).coerceAtLeast(0)
        regularSegmentStyle = ta.getResourceId(
            R.styleable.SegmentedProgressBar_regularSegmentStyle,
            regularSegmentStyle
        )
        successSegmentStyle = ta.getResourceId(
            R.styleable.SegmentedProgressBar_successSegmentStyle,
            successSegmentStyle
        )
        failureSegmentStyle = ta.getResourceId(
            R.styleable.SegmentedProgressBar_failureSegmentStyle,
            failureSegmentStyle
        )
        min = ta.getInteger(R.styleable.SegmentedProgressBar_min, DEFAULT_MIN)
        max = ta.getInteger(R.styleable.SegmentedProgressBar_max, DEFAULT_MAX)
        // Expects comma-separated integers and sorts them here. A non-integer entry makes
        // parseIntArray throw NumberFormatException.
        segments = ta.getString(R.styleable.SegmentedProgressBar_segments)
            ?.let { parseIntArray(it) }
            ?.sortedArray()
            ?: intArrayOf()

        ta.recycle()

        // Runs after the segments setter has already built the bars, and throws
        // IllegalArgumentException when min >= max.
        require(min < max) { "min must be less than max" }
    }

    /**
     * Returns list of progress values in each segment
     */
    fun getProgressBySegments(): IntArray =
        IntArray(segmentsCount) { index ->
            (progress - segmentProgresses[index])
                .coerceIn(0, segmentProgresses[index + 1] - segmentProgresses[index])
        }

    /**
     * Called from the segments setter and again from onFinishInflate. removeAllViews removes every
     * existing child, including any inflated from XML, before re-adding the bars.
     */
    private fun addProgressBars() {
        removeAllViews()
        // The weights are consecutive break-point gaps, so they sum to max - min. For example,
        // with [0,10,20,50,90] the weights 10+10+30+40 equal 90.
        weightSum = (max - min).toFloat()
        check(orientation == HORIZONTAL) { "Vertical orientation isn't supported" }
        progressBars.forEachIndexed { index, progressBar ->
            addView(progressBar, createSegmentLayoutParams(index))
        }
        updateProgress(progress)
        // Set only here, so the progress setter starts validating and updating once bars exist.
        isInitialized = true
    }

    private fun checkProgress(progress: Int) {
        require(progress <= max && min <= progress) {
            "progress must be greater or equals than min and less or equals than max"
        }
    }

    /**
     * The state style is passed as defStyleRes, so the state must be stored before this call.
     */
    private fun createProgressBar(context: Context, index: Int): ProgressBar {
        val segmentStyleRes = getSegmentStyle(index)
        val progressBar = ProgressBar(context, null, 0, segmentStyleRes)
        progressBar.max =
            segmentProgresses[index + 1] - segmentProgresses[index]
        progressBar.progress = getSegmentProgress(index, progress)
        progressBar.isIndeterminate = false
        return progressBar
    }

    /**
     * marginEnd reads progressBars.lastIndex, so progressBars must already hold the full list when
     * this runs.
     */
    private fun createSegmentLayoutParams(index: Int): ViewGroup.LayoutParams {
        val weight =
            (segmentProgresses[index + 1] - segmentProgresses[index]).toFloat()

        return LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight).apply {
            marginEnd =
                if (index != progressBars.lastIndex) paddingBetweenSegments else 0
        }
    }

    /**
     * With min 0, max 90 and segments [50,10,50], the result is [50,10,50,0,90], then distinct
     * [50,10,0,90], then sorted [0,10,50,90].
     */
    private fun filterSegmentProgresses(segments: IntArray?): IntArray {
        return segments
            ?.plus(intArrayOf(min, max))
            ?.distinct()
            ?.toIntArray()
            ?.apply { sort() }
            ?: intArrayOf(min, max)
    }

    /**
     * Returns the total minus the segment start, capped at the segment width. With breaks
     * [0,10,20,50,90] and total 35, segment 0 gives 10 and segment 2 gives 15.
     */
    @IntRange(from = 0)
    private fun getSegmentProgress(@IntRange(from = 0) segment: Int, totalProgress: Int): Int {
        require(segment in 0 until segmentsCount) {
            "Invalid segment number. $segment is not in 0 until $segmentsCount"
        }
        return (totalProgress - segmentProgresses[segment])
            .coerceAtMost(segmentProgresses[segment + 1] - segmentProgresses[segment])
    }

    private fun getSegmentStyle(index: Int): Int {
        return when (segmentStates[index]) {
            SegmentState.REGULAR -> regularSegmentStyle
            SegmentState.SUCCESS -> successSegmentStyle
            SegmentState.FAILURE -> failureSegmentStyle
        }
    }

    /**
     * "10, 20,50" parses to [10,20,50]. A trailing comma leaves an empty entry, and toInt throws
     * on it.
     */
    private fun parseIntArray(text: String): IntArray {
        if (text.isEmpty()) return intArrayOf()

        val splitArray = text.split(',')
        val result = IntArray(splitArray.size)
        splitArray.forEachIndexed { index, string ->
            result[index] = string.trim().toInt()
        }
        return result
    }

    /**
     * Reinserts at the old index so the child order still matches the segments. It does nothing if
     * currentView has no parent.
     */
    private fun replaceView(currentView: View, newView: View) {
        val parent = currentView.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(currentView)
        removeFromParent(currentView)
        // Detaching newView first avoids addView throwing for a child that already has a parent.
        removeFromParent(newView)
        parent.addView(newView, index)
    }

    private fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private fun updateProgress(progress: Int) =
        progressBars.forEachIndexed { index, progressBar ->
            progressBar.progress =
                getSegmentProgress(index, progress)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addProgressBars()
    }

    /**
     * The progress setter validates against the current min and max. Each restored state is
     * reapplied through updateSegmentState, which rebuilds that bar. The restored list must not be
     * longer than progressBars.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            progress = state.progress
            segmentsCount = state.segmentsCount
            segmentStates = state.segmentStates
                .map { SegmentState.valueOf(it) }
                .toMutableList()

            segmentStates.forEachIndexed(::updateSegmentState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * States are stored by enum name for SegmentState.valueOf. Renaming a constant makes restoring
     * throw IllegalArgumentException.
     */
    override fun onSaveInstanceState(): Parcelable? =
        SavedState(super.onSaveInstanceState() ?: AbsSavedState.EMPTY_STATE)
            .apply {
                progress = this@SegmentedProgressBar.progress
                segmentsCount = this@SegmentedProgressBar.segmentsCount
                segmentStates = this@SegmentedProgressBar.segmentStates.map { it.name }
            }

    /**
     * writeToParcel and the parcel constructor must use the same field order: progress,
     * segmentsCount, segmentStates.
     */
    class SavedState : AbsSavedState {

        companion object {
            @Keep
            @JvmField
            val CREATOR = classLoaderCreator { parcel, loader -> SavedState(parcel, loader) }
        }

        @JvmField
        var progress = DEFAULT_PROGRESS
        @JvmField
        var segmentsCount = DEFAULT_SEGMENTS_COUNT
        @JvmField
        var segmentStates: List<String> = listOf()

        @JvmOverloads
        constructor(parcel: Parcel, loader: ClassLoader? = null) : super(parcel, loader) {
            progress = parcel.readInt()
            segmentsCount = parcel.readInt()
            // readStringList adds the read items, so it needs a mutable list
            segmentStates = ArrayList<String>().also { parcel.readStringList(it) }
        }

        /**
         * Used by onSaveInstanceState before the fields are filled in.
         */
        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(progress)
            parcel.writeInt(segmentsCount)
            parcel.writeStringList(segmentStates)
        }
    }

    @Keep
    enum class SegmentState {
        REGULAR,
        SUCCESS,
        FAILURE
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until segmentsCount. Layout params
     * are set before the swap so the new bar keeps its weight and margin.
     */
    fun updateSegmentState(index: Int, state: SegmentState) {
        segmentStates[index] = state
        val oldProgressBar = progressBars[index]
        val newProgressBar = createProgressBar(context, index)
        newProgressBar.layoutParams = createSegmentLayoutParams(index)
        progressBars[index] = newProgressBar
        replaceView(oldProgressBar, newProgressBar)
    }

    companion object {
        const val DEFAULT_PROGRESS: Int = 0
        const val DEFAULT_MIN: Int = 0
        const val DEFAULT_MAX: Int = 100
        const val DEFAULT_SEGMENTS_COUNT: Int = 0
        const val DEFAULT_PADDING_BETWEEN_SEGMENTS: Int = 0
    }
}
