/*
 * Builds a vertical, packed column of quiz answer buttons from a QuizAnswersConfig and runs the
 * feedback sequence when one is tapped. fillWithAnswers creates a Button and a LottieAnimationView
 * for each answer, records them in answerViewDataList, and only then constrains each button to its
 * neighbours in that list. A tap disables every button, then starts a chain of timed steps posted
 * through answerRunnable. Each step fades colours through the shared colorAnimator and reports
 * progress as QuizEvent values to the single listener. Pending steps and the animator are dropped
 * when the view is refilled or detached.
 */
package com.dradario.karaoke.game.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.airbnb.lottie.LottieAnimationView
import com.dradario.karaoke.game.R
import kotlin.jvm.JvmOverloads

/**
 * The paths come in correct/wrong pairs, and playAnswerAnimation picks one pair by isRightAnswer.
 */
private const val LOTTIE_CORRECT_ANSWER_IMAGES_PATH = "quiz/correct_answer/images"
private const val LOTTIE_CORRECT_ANSWER_ANIMATION_JSON_PATH = "quiz/correct_answer/emoji_correct.json"
private const val LOTTIE_WRONG_ANSWER_IMAGES_PATH = "quiz/wrong_answer/images"
private const val LOTTIE_WRONG_ANSWER_ANIMATION_JSON_PATH = "quiz/wrong_answer/emoji_wrong.json"
/**
 * This delay is used for each of the two timed gaps: tap to verdict, and verdict to revealing the
 * right answer.
 */
private const val ANSWER_DELAY_MS = 1000L
private const val COLOR_ANIMATION_DURATION_MS = 500L
/**
 * A repeat count of 0 plays the emoji animation once, and a speed of 2 plays it twice as fast as
 * authored.
 */
private const val ANIMATION_REPEAT_COUNT = 0
private const val ANIMATION_SPEED = 2f

class QuizAnswersView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    private var quizAnswersEventListener: QuizAnswersEventListener? = null

    /**
     * Holds one entry per answer, in config.answers order; a list index is how a button finds the
     * views above and below it.
     */
    private val answerViewDataList = mutableListOf<AnswerViewsData>()
    /**
     * Only one pending step is tracked at a time. showCorrectAnswer overwrites it, so a later
     * removeCallbacks cancels only the most recently posted step.
     */
    private var answerRunnable: Runnable? = null
    /**
     * One animator is shared by all buttons, so starting a new colour fade ends the previous one
     * first.
     */
    private var colorAnimator: ValueAnimator? = null

    fun setQuizAnswersEventListener(listener: QuizAnswersEventListener?) {
        quizAnswersEventListener = listener
    }

    /**
     * The animation view is added after its button and given the same elevation, so at equal Z it
     * is drawn on top of the button.
     */
    private fun addAnswerViews(answer: QuizAnswer, config: QuizAnswersConfig) {
        val button = createAnswerButton(answer, config)
        // A width of 0 is the ConstraintLayout "match constraints" size, so the button stretches
        // between the START and END parent links set later.
        addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        val animationView = createAnswerAnimationView(button.elevation)
        val animationViewWidth = resources.getDimensionPixelOffset(config.animationViewWidthRes)
        val animationViewHeight = resources.getDimensionPixelOffset(config.animationViewHeightRes)
        addView(animationView, LayoutParams(animationViewWidth, animationViewHeight))
        answerViewDataList.add(
            AnswerViewsData(
                button = button,
                animationView = animationView,
                quizAnswer = answer
            )
        )
    }

    /**
     * Fades the button tint between two colour resources by interpolating ARGB values linearly
     * over durationMs.
     */
    private fun changeBackgroundColorWithInterpolation(
        button: Button,
        @ColorRes fromColor: Int,
        @ColorRes toColor: Int,
        durationMs: Long = COLOR_ANIMATION_DURATION_MS
    ) {
        val fromColorValue = button.context.getColor(fromColor)
        val toColorValue = button.context.getColor(toColor)
        // end() snaps any running fade to its final colour before the new fade replaces it, so an
        // earlier button keeps its finished colour.
        colorAnimator?.end()
        colorAnimator = ValueAnimator
            .ofObject(ArgbEvaluator(), fromColorValue, toColorValue)
            .apply {
                duration = durationMs
                interpolator = LinearInterpolator()
                addUpdateListener {
                    (it.animatedValue as? Int)?.let { updateColor ->
                        button.backgroundTintList = ColorStateList.valueOf(updateColor)
                    }
                }
            }
        colorAnimator?.start()
    }

    private fun constraintAnswerAnimationView(
        animationView: View,
        button: View,
        previousAnswerViewsData: AnswerViewsData? = null
    ) {
        // Each call clones the layout's current constraints, edits this one view, and applies the
        // result back, so earlier calls are kept.
        ConstraintSet()
            .apply {
                clone(this@QuizAnswersView)
                connect(animationView.id, END, button.id, END)
                // Only the first answer's animation view is pinned to the parent top. The others
                // have their TOP cleared and hang from END and BOTTOM alone, sitting at the
                // bottom-end corner of their button.
                previousAnswerViewsData?.button?.id?.let {
                    clear(animationView.id, TOP)
                } ?: connect(animationView.id, TOP, PARENT_ID, TOP)
                connect(animationView.id, BOTTOM, button.id, BOTTOM)
            }
            .applyTo(this)
    }

    /**
     * Links the buttons into a packed vertical chain that spans the full width.
     */
    private fun constraintAnswerButton(
        answerButton: View,
        previousAnswerViewsData: AnswerViewsData? = null,
        nextAnswerViewsData: AnswerViewsData? = null,
        config: QuizAnswersConfig
    ) {
        val ms = answerButton.resources.getDimensionPixelOffset(config.buttonMarginRes)
        ConstraintSet()
            .apply {
                clone(this@QuizAnswersView)
                setVerticalChainStyle(answerButton.id, ConstraintSet.CHAIN_PACKED)
                connect(answerButton.id, END, PARENT_ID, END)
                connect(answerButton.id, START, PARENT_ID, START)
                // Example with three answers and margin m: A's top is m below the parent, B's top
                // is m below A, C's top is m below B, and only C's bottom gets m above the parent
                // bottom. Chain links between buttons carry no bottom margin.
                connect(answerButton.id, TOP, previousAnswerViewsData?.button?.id ?: PARENT_ID, previousAnswerViewsData?.let { BOTTOM } ?: TOP, ms)
                connect(
                    answerButton.id,
                    BOTTOM,
                    nextAnswerViewsData?.button?.id ?: PARENT_ID,
                    nextAnswerViewsData?.let { TOP } ?: BOTTOM,
                    nextAnswerViewsData?.let { 0 } ?: ms
                )
            }
            .applyTo(this)
    }

    /**
     * This must run after every answer has been added, because the previous and next entries are
     * looked up in answerViewDataList by index. getOrNull returns null at either end of the list.
     */
    private fun constraintAnswerViews(
        answerViewsData: AnswerViewsData,
        config: QuizAnswersConfig,
        index: Int
    ) {
        constraintAnswerButton(
            answerButton = answerViewsData.button,
            previousAnswerViewsData = answerViewDataList.getOrNull(index - 1),
            nextAnswerViewsData = answerViewDataList.getOrNull(index + 1),
            config = config
        )

        constraintAnswerAnimationView(
            animationView = answerViewsData.animationView,
            button = answerViewsData.button,
            previousAnswerViewsData = answerViewDataList.getOrNull(index - 1)
        )
    }

    private fun createAnswerAnimationView(elevation: Float): LottieAnimationView {
        // generateViewId gives each view a unique id, which ConstraintSet needs and which
        // playAnswerAnimation uses to match a button to its entry.
        return LottieAnimationView(context, null, 0).apply {
            id = generateViewId()
            repeatCount = ANIMATION_REPEAT_COUNT
            speed = ANIMATION_SPEED
            this.elevation = elevation
        }
    }

    private fun createAnswerButton(
        quizAnswer: QuizAnswer,
        config: QuizAnswersConfig
    ): Button {
        return Button(context, null, 0, config.buttonStyleRes).apply {
            id = generateViewId()
            // Smaller vertical padding on very dense screens
            if (resources.displayMetrics.densityDpi > 480) {
                val padding = resources.getDimension(R.dimen.small_padding).toInt()
                setPadding(paddingLeft, padding, paddingRight, padding)
            }
            // Only answers flagged firstLineMediumFontStyle get a styled span; all others show
            // their plain text.
            text = if (quizAnswer.firstLineMediumFontStyle) getAnswerSpannable(quizAnswer.text) else quizAnswer.text
            backgroundTintList = ColorStateList.valueOf(
                context.getColor(config.backgroundColorRes)
            )
            // The button is enabled explicitly because a tap disables every button, and there is
            // no other path that enables them again.
            isEnabled = true
            setOnClickListener {
                onAnswerButtonClick(quizAnswer, this, config)
            }
        }
    }

    /**
     * Bolds the text up to the first newline and marks the rest as normal. For "Paris\nFrance",
     * lineSplitIndex is 5, so 0..5 is bold and 6..12 is normal; text with no newline is bolded in
     * full.
     */
    private fun getAnswerSpannable(text: String): CharSequence {
        val spannable = SpannableString(text)
        val lineSplitIndex = text.indexOf('\n')
        if (lineSplitIndex == -1) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, lineSplitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.NORMAL), lineSplitIndex + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Timeline: the tapped button fades from the default to the processed colour over 500 ms.
     * After 1000 ms it fades to the success or failure colour, plays its emoji and sends
     * AnswerProcessed. For a wrong answer, 1000 ms later the right button turns to the success
     * colour.
     */
    private fun onAnswerButtonClick(
        quizAnswer: QuizAnswer,
        button: Button,
        config: QuizAnswersConfig
    ) {
        quizAnswersEventListener?.onEvent(QuizEvent.AnswerSelected(quizAnswer))
        // Disabling every button stops a second tap from starting a competing sequence.
        answerViewDataList.forEach { it.button.isEnabled = false }
        changeBackgroundColorWithInterpolation(button, config.backgroundColorRes, config.processedBackgroundColorRes)
        // Any previously posted step is removed before a new one is stored, so only this tap's
        // timeline runs.
        answerRunnable?.let { removeCallbacks(it) }
        answerRunnable = Runnable {
            changeBackgroundColorWithInterpolation(
                button,
                config.processedBackgroundColorRes,
                if (quizAnswer.isRightAnswer) {
                    config.successBackgroundColorRes
                } else {
                    config.failureBackgroundColorRes
                }
            )
            playAnswerAnimation(button, quizAnswer)
            quizAnswersEventListener?.onEvent(QuizEvent.AnswerProcessed(quizAnswer))
            if (!quizAnswer.isRightAnswer) {
                showCorrectAnswer(config)
            }
        }
        postDelayed(answerRunnable, ANSWER_DELAY_MS)
    }

    /**
     * Finds the tapped button's entry by view id; nothing plays if no entry matches.
     */
    private fun playAnswerAnimation(pushedButton: Button, quizAnswer: QuizAnswer) {
        answerViewDataList
            .find { it.button.id == pushedButton.id }
            ?.let { answerViewsData ->
                answerViewsData.animationView.apply {
                    setImageAssetsFolder(
                        if (quizAnswer.isRightAnswer) {
                            LOTTIE_CORRECT_ANSWER_IMAGES_PATH
                        } else {
                            LOTTIE_WRONG_ANSWER_IMAGES_PATH
                        }
                    )

                    setAnimation(
                        if (quizAnswer.isRightAnswer) {
                            LOTTIE_CORRECT_ANSWER_ANIMATION_JSON_PATH
                        } else {
                            LOTTIE_WRONG_ANSWER_ANIMATION_JSON_PATH
                        }
                    )
                    // AnswerCorrectAnimationFinished is sent when either emoji animation ends,
                    // right or wrong.
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            quizAnswersEventListener?.onEvent(QuizEvent.AnswerCorrectAnimationFinished)
                        }
                    })
                    playAnimation()
                }
            }
    }

    /**
     * This runs from inside the first delayed step and replaces answerRunnable with a second step,
     * 1000 ms later.
     */
    private fun showCorrectAnswer(config: QuizAnswersConfig) {
        answerRunnable = Runnable {
            // first() requires at least one answer marked isRightAnswer; with none, it throws when
            // the step runs.
            answerViewDataList.first { it.quizAnswer.isRightAnswer }.button.let { correctButton ->
                changeBackgroundColorWithInterpolation(
                    correctButton,
                    config.backgroundColorRes,
                    config.successBackgroundColorRes
                )
                quizAnswersEventListener?.onEvent(QuizEvent.AnswerCorrected)
            }
        }
        postDelayed(answerRunnable, ANSWER_DELAY_MS)
    }

    /**
     * Rebuilds the whole view: cancels any pending feedback step, discards old views and entries,
     * adds new ones, then constrains them.
     */
    fun fillWithAnswers(config: QuizAnswersConfig) {
        answerRunnable?.let { removeCallbacks(it) }
        removeAllViews()
        answerViewDataList.clear()
        config.answers.forEach { quizAnswer ->
            addAnswerViews(quizAnswer, config)
        }
        // Constraining happens in a second pass because each button's chain links need both
        // neighbours to exist already.
        answerViewDataList.forEachIndexed { index, answerViewsData ->
            constraintAnswerViews(
                answerViewsData = answerViewsData,
                config = config,
                index = index
            )
        }
    }

    @Keep
    data class QuizAnswer(
        val text: String,
        val isRightAnswer: Boolean,
        val firstLineMediumFontStyle: Boolean
    ) : Parcelable {
        /**
         * Fields are read in the same order writeToParcel writes them. The booleans travel as
         * bytes 1 and 0, and a null string becomes an empty one.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeByte(if (isRightAnswer) 1 else 0)
            parcel.writeByte(if (firstLineMediumFontStyle) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<QuizAnswer> {
            override fun createFromParcel(parcel: Parcel): QuizAnswer {
                return QuizAnswer(parcel)
            }

            override fun newArray(size: Int): Array<QuizAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class QuizAnswersConfig(
        val answers: List<QuizAnswer>,
        @DimenRes val animationViewHeightRes: Int = R.dimen.quiz_animation_height,
        @DimenRes val animationViewWidthRes: Int = R.dimen.quiz_animation_width,
        @DimenRes val buttonMarginRes: Int = R.dimen.quiz_answer_margin_top,
        @StyleRes val buttonStyleRes: Int = R.style.Dradario_QuizButton_Answer,
        @ColorRes val backgroundColorRes: Int = R.color.quiz_button_background_default,
        @ColorRes val processedBackgroundColorRes: Int = R.color.quiz_button_background_processed,
        @ColorRes val successBackgroundColorRes: Int = R.color.quiz_button_background_success,
        @ColorRes val failureBackgroundColorRes: Int = R.color.quiz_button_background_failure
    ) : Parcelable {
        /**
         * These reads must stay in step with writeToParcel: the answers list first, then the eight
         * resource ids in the same order. A missing list becomes empty.
         */
        constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(QuizAnswer) ?: emptyList(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(answers)
            parcel.writeInt(animationViewHeightRes)
            parcel.writeInt(animationViewWidthRes)
            parcel.writeInt(buttonMarginRes)
            parcel.writeInt(buttonStyleRes)
            parcel.writeInt(backgroundColorRes)
            parcel.writeInt(processedBackgroundColorRes)
            parcel.writeInt(successBackgroundColorRes)
            parcel.writeInt(failureBackgroundColorRes)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<QuizAnswersConfig> {
            override fun createFromParcel(parcel: Parcel): QuizAnswersConfig {
                return QuizAnswersConfig(parcel)
            }

            override fun newArray(size: Int): Array<QuizAnswersConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface QuizAnswersEventListener {
        fun onEvent(
            quizEvent:QuizEvent
        )
    }

    private data class AnswerViewsData(
        val button: Button,
        val animationView: LottieAnimationView,
        val quizAnswer: QuizAnswer
    )

    /**
     * Events in emit order: AnswerSelected on tap, then AnswerProcessed after the delay, then
     * AnswerCorrectAnimationFinished when the emoji ends. AnswerCorrected follows only a wrong
     * answer.
     */
    sealed class QuizEvent {
        class AnswerSelected(val answer: QuizAnswer) : QuizEvent()
        class AnswerProcessed(val answer: QuizAnswer) : QuizEvent()
        object AnswerCorrected : QuizEvent()
        object AnswerCorrectAnimationFinished : QuizEvent()
    }

    /**
     * Dropping the pending step and cancelling the fade stops callbacks from touching buttons or
     * the listener after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        answerRunnable?.let { removeCallbacks(it) }
        colorAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
