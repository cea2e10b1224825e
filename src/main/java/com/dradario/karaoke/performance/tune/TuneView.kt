/*
 * Builds the tuning panel of a karaoke performance screen and connects it to a view model in both
 * directions. bindView turns slider drags and button clicks into view model inputs, and subscribes
 * widgets to view model streams for visibility, tab highlighting, slider values and the audio
 * effect, video background and filter lists. Those lists are rebuilt when a ready provider is
 * zipped with a selected position, and choosing an item from code or by tap is reported back to
 * the view model. HideAndShowAnimator instances grow and shrink control rows by animating their
 * height, but they exist only after the first audio effect list has been built. The view model
 * must be assigned before bindToVM or onAttach runs, because both read it straight away.
 */
package com.dradario.karaoke.performance.tune

import android.animation.ValueAnimator
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.skipFirst
import com.dradario.karaoke.base.extensions.subscribeUIChanges
import com.dradario.karaoke.extensions.childrenClickable
import com.dradario.karaoke.performance.services.AudioPreset
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.userChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * Constructor flags set the layout mode. withCamera is stored but never read here.
 * isVipPreviewAllowed decides whether VIP list items can be tapped, isSwipeEnabled turns on fling
 * detection, and isCompletion switches the bottom row between crop/latency buttons and
 * backgrounds/filters buttons.
 */
class TuneView(
    private var context: Context,
    private val withCamera: Boolean,
    private val isVipPreviewAllowed: Boolean,
    private val isSwipeEnabled: Boolean = false,
    private val isCompletion: Boolean = false
) : TuneContract.View() {

    /**
     * Must be set from outside before binding or attaching; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TuneContract.ViewModel

    private var isAudioEffectsFirstShow = true

    override fun bindToVM(view: View) = bindView(view)

    /**
     * Runs on every attach, so a view that is attached again gets a fresh gesture listener and the
     * same button visibility.
     */
    override fun initViews(view: View) {
        // The view model is told whether swiping is on, even when no detector is installed below.
        viewModel.isSwipeAllowed = isSwipeEnabled
        if (isSwipeEnabled) {
            val gestureListener = GestureListener()
            val detector = GestureDetectorCompat(view.context, gestureListener)

            // The listener returns the detector's result. Because GestureListener.onDown returns
            // true, the rest of each gesture keeps arriving and onFling can fire.
            view.findViewById<View>(R.id.tuneGestureDetector).setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
            }
        }

        // Completion mode shows crop and latency and hides backgrounds and filters; any other mode
        // shows the reverse, so the two pairs are never shown together.
        view.findViewById<FrameLayout>(R.id.tuneLatencyButtonContainerFL).isVisible = isCompletion
        view.findViewById<FrameLayout>(R.id.tuneCropButtonContainerFL).isVisible = isCompletion

        view.findViewById<FrameLayout>(R.id.tuneBackgroundsButtonContainerFL).isVisible = !isCompletion
        view.findViewById<FrameLayout>(R.id.tuneFiltersButtonContainerFL).isVisible = !isCompletion
    }

    override fun onAttach(view: View) {
        // The context is replaced with the attached view's context, which is the one bindLatency
        // later uses to format strings.
        context = view.context
        initViews(view)
        // Attach and detach are reported as true/false on the same relay, so the view model can
        // follow the current state.
        viewModel.attachedRelay.accept(true)
    }

    override fun onDetach(view: View) {
        viewModel.attachedRelay.accept(false)
    }

    override fun onDestroy() {}

    /**
     * Returns every subscription so the caller can dispose of them. bindLatency adds a single
     * CompositeDisposable, which List.plus appends as one element.
     */
    private fun bindView(view: View): List<Disposable> {
        return listOf(
            viewModel.customTuneVisibility.subscribeUIChanges { isVisible ->
                customTuneAnimator?.changeVisibility(isVisible)
            },
            viewModel.tuneVisibility.subscribeUIChanges(view.findViewById<View>(R.id.tuneAudioSettingsCL).visibility()),
            viewModel.tuneVisibility.subscribeUIChanges { visible ->
                view.findViewById<View>(R.id.tuneBg).isVisible = visible
            },
            //crop button
            viewModel.cropActivatedObserver.safetySubscribe { isActivated ->
                view.findViewById<ImageView>(R.id.tuneCropButtonIV).isActivated = isActivated
                // isInvisible hides the underline but keeps its space, so the tab row does not
                // shift as the active tab changes.
                view.findViewById<View>(R.id.tuneCropButtonUnderlineV).isInvisible = !isActivated
            },
            //latency button
            viewModel.latencyAdjustVisibility.safetySubscribe { isActivated ->
                view.findViewById<ImageView>(R.id.tuneLatencyButtonIV).isActivated = isActivated
                view.findViewById<View>(R.id.tuneLatencyButtonUnderlineV).isInvisible = !isActivated
            },
            //backgrounds button
            viewModel.backgroundsActivatedObserver.safetySubscribe { isActivated ->
                view.findViewById<ImageView>(R.id.tuneBackgroundsButtonIV).isActivated = isActivated
                view.findViewById<View>(R.id.tuneBackgroundsButtonUnderlineV).isInvisible = !isActivated
                // Safe calls let a layout without this panel still bind; the highlight and
                // underline are updated either way.
                view.findViewById<View>(R.id.tuneChangeBgCL)?.isVisible = isActivated
            },
            //filters button
            viewModel.filterActivatedObserver.safetySubscribe { isActivated ->
                view.findViewById<ImageView>(R.id.tuneFiltersButtonIV).isActivated = isActivated
                view.findViewById<View>(R.id.tuneFiltersButtonUnderlineV).isInvisible = !isActivated
                view.findViewById<View>(R.id.tuneFiltersCL)?.isVisible = isActivated
            },
            //audio settings button
            viewModel.audioActivatedObserver.safetySubscribe { isActivated ->
                view.findViewById<ImageView>(R.id.tuneAudioButtonIV).isActivated = isActivated
                view.findViewById<View>(R.id.tuneAudioButtonUnderlineV).isInvisible = !isActivated
            },
            viewModel.selectedVideoBgPosition.subscribeUIChanges {
                // Each new background selection makes every item unclickable for 1000 ms. The
                // timer emits once, so firstOrError completes after that one tick and turns the
                // items clickable again on the UI thread.
                val containerView: LinearLayout = view.findViewById(R.id.tuneChangeBgContainerLl)
                        ?: return@subscribeUIChanges
                containerView.childrenClickable(false)

                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOnUI()
                    .firstOrError()
                    .safetySubscribe {
                        containerView.childrenClickable(true)
                    }
            },
            view.findViewById<SeekBar>(R.id.recordingSbCustomTune)
                .userChanges()
                .skipFirst()
                .safetySubscribe(viewModel.customTuneProgress),
            view.findViewById<SeekBar>(R.id.recordingSbMusic)
                .userChanges()
                .skipFirst()
                .safetySubscribe(viewModel.musicVolumeProgress),
            view.findViewById<SeekBar>(R.id.recordingSbVoice)
                .userChanges()
                .skipFirst()
                .safetySubscribe(viewModel.voiceVolumeProgress),
            view.findViewById<ImageView>(R.id.recordingPitchShiftMinusBt)
                .clicks()
                .safetySubscribe(viewModel.pitchShiftMinusClick),
            view.findViewById<ImageButton>(R.id.tuneMoreButtonIB)
                .clicks()
                .safetySubscribe(viewModel.tuneMoreClicks),
            view.findViewById<ImageView>(R.id.recordingPitchShiftPlusBt)
                .clicks()
                .safetySubscribe(viewModel.pitchShiftPlusClick),
            view.findViewById<ImageView>(R.id.tuneCropButtonIV)
                .clicks()
                .safetySubscribe(viewModel.cropClick),
            view.findViewById<ImageView>(R.id.tuneLatencyButtonIV)
                .clicks()
                .safetySubscribe(viewModel.latencyAdjustClick),
            view.findViewById<ImageView>(R.id.tuneFiltersButtonIV)
                .clicks()
                .safetySubscribe(viewModel.filterTabClick),
            view.findViewById<ImageView>(R.id.tuneAudioButtonIV)
                .clicks()
                .safetySubscribe(viewModel.tuneClick),
            view.findViewById<ImageView>(R.id.tuneBackgroundsButtonIV)
                .clicks()
                .safetySubscribe(viewModel.backgroundsClick),
            viewModel.scrollVideoFiltersToSelected.safetySubscribe {
                // The target position comes from the view model; scrolling waits for layout inside
                // scrollEffectsToSelected.
                scrollEffectsToSelected(view.findViewById(R.id.tuneFiltersHSV), view.findViewById(R.id.tuneFiltersContainerLl), it)
            },
            viewModel.scrollAudioFiltersToSelected.safetySubscribe {
                scrollEffectsToSelected(view.findViewById(R.id.tuneAudioEffectsHSV), view.findViewById(R.id.tuneAudioEffectsContainerLl), it)
            },
            viewModel.scrollVideoBgToSelected.safetySubscribe {
                scrollEffectsToSelected(view.findViewById(R.id.tuneChangeBgHSV), view.findViewById(R.id.tuneChangeBgContainerLl), it)
            },
            viewModel.pitchShiftVisibility.subscribeUIChanges { isVisible ->
                pitchVolumeAnimator?.changeVisibility(isVisible)
            },

            viewModel.pitchShiftValue.subscribeUIChanges(
                view.findViewById<AppCompatTextView>(R.id.recordingPitchShiftValueTv)::setText
            ),
            viewModel.tuneAudioEffectsReady
                .zipWith(viewModel.selectedAudioFilter, BiFunction { list: List<AudioPreset>, filter: AudioPreset ->
                    list to filter
                })
                .subscribeUIChanges { prepareAudioEffects(view, it.first, it.second) },
            viewModel.tuneVideoBgReady
                .zipWith(viewModel.selectedVideoBgPosition, BiFunction { provider: VideoBackgroundController.VideoProvider, bg: Int ->
                    provider to bg
                })
                .subscribeUIChanges { prepareChangeBgList(view, it.first, it.second) },
            viewModel.tuneFiltersReady
                .zipWith(viewModel.selectedVideoFilterPosition, BiFunction { provider: FiltersProvider, filter: Int ->
                    provider to filter
                })
                .subscribeUIChanges { prepareFiltersList(view, it.first, it.second) },

            viewModel.tuneExpandedStateChanged
                .observeOnUI()
                .safetySubscribe { changeViewState(view, it) }
        ) + bindProgressRestore(view) + bindLatency(view)
    }

    /**
     * Expanded state swaps the label and the icon, then shows or hides music and voice volume
     * rows. Pitch visibility goes to the view model instead of being animated here, and comes back
     * through pitchShiftVisibility.
     */
    private fun changeViewState(view: View, isExpandedState: Boolean, duration: Long = 250) {
        view.findViewById<AppCompatTextView>(R.id.tuneMoreButtonTextTV).text = view.resources.getString(if (isExpandedState) R.string.tune_less else R.string.settings_more)
        Glide.with(view.context).load(if (isExpandedState) R.drawable.ic_tune_less else R.drawable.ic_tune_more).into(view.findViewById<ImageButton>(R.id.tuneMoreButtonIB))
        musicVolumeAnimator?.changeVisibility(isExpandedState, duration)
        voiceVolumeAnimator?.changeVisibility(isExpandedState, duration)
        viewModel.pitchShiftInternalVisibilityConsumer.accept(isExpandedState)
    }

    /**
     * In any mode other than completion nothing is subscribed, and the returned composite stays
     * empty.
     */
    private fun bindLatency(view: View): Disposable {
        val disposable = CompositeDisposable()
        if (isCompletion) {
            viewModel.latencyAdjustVisibility
                .observeOnUI()
                .safetySubscribe(view.findViewById<View>(R.id.tuneLatencySettingsCL).visibility())
                .addTo(disposable)
            // Slider position is converted to a latency value as min + progress × step. With min
            // −200 and step 10, progress 25 gives −200 + 250 = 50. distinctUntilChanged drops
            // repeated values.
            view.findViewById<SeekBar>(R.id.recordingAdjustLatencySb)
                .userChanges()
                .skipFirst()
                .map { viewModel.latencyAdjustMin + it * viewModel.latencyAdjustStep }
                .distinctUntilChanged()
                .safetySubscribe(viewModel.latencyAdjustProgress)
                .addTo(disposable)

            view.findViewById<ImageView>(R.id.recordingAdjustLatencyMinusBt)
                .clicks()
                .safetySubscribe(viewModel.latencyAdjustMinusClick)
                .addTo(disposable)

            view.findViewById<ImageView>(R.id.recordingAdjustLatencyPlusBt)
                .clicks()
                .safetySubscribe(viewModel.latencyAdjustPlusClick)
                .addTo(disposable)
            // The same slider stream also moves the SeekBar through convertLatencyToProgress in
            // bindProgressRestore.
            viewModel.latencyAdjustProgressSlider
                .observeOnUI()
                .map { context.getString(R.string.tune_latency_adjust_value_template, it) }
                .safetySubscribe(view.findViewById<AppCompatTextView>(R.id.recordingAdjustLatencyValueTv)::setText)
                .addTo(disposable)
        }

        return disposable
    }

    /**
     * Pushes view model values back into the widgets, for example after the view is recreated.
     * Each subscription writes one control.
     */
    private fun bindProgressRestore(view: View) = listOf<Disposable>(
        viewModel.customTuneProgressSlider.safetySubscribe {
            view.findViewById<SeekBar>(R.id.recordingSbCustomTune).progress = it
        },
        viewModel.voiceVolumeProgressSlider.safetySubscribe {
            view.findViewById<SeekBar>(R.id.recordingSbVoice).progress = it
        },
        viewModel.musicVolumeProgressSlider.safetySubscribe {
            view.findViewById<SeekBar>(R.id.recordingSbMusic).progress = it
        },
        viewModel.pitchShiftProgressSlider.safetySubscribe {
            view.findViewById<PitchShiftView>(R.id.recordingPitchShiftPs).pitchShift = it
        },
        viewModel.latencyAdjustProgressSlider
            .map { convertLatencyToProgress(it) }
            .subscribe {
                view.findViewById<SeekBar>(R.id.recordingAdjustLatencySb)?.progress = it
            }
    )

    /**
     * Rebuilds the audio effect strip from scratch each time a zipped pair arrives, then creates
     * the row animators once.
     */
    private fun prepareAudioEffects(view: View, effects: List<AudioPreset>, selectedFilter: AudioPreset) {
        val inflater = LayoutInflater.from(view.context)
        val containerView: LinearLayout = view.findViewById(R.id.tuneAudioEffectsContainerLl) ?: return
        containerView.removeAllViews()

        effects.forEachIndexed { position, preset ->
            val effectView = inflater.inflate(R.layout.layout_audio_effect, containerView, false)
            effectView.findViewById<ImageView>(R.id.tuneAudioEffectBgIV).setImageResource(preset.presetImage)
            effectView.findViewById<TextView>(R.id.tuneAudioEffectNameTV).setText(preset.presetName)
            effectView.findViewById<ImageView>(R.id.tuneAudioEffectVipIV).isVisible = preset.isVip
            // A VIP preset is disabled only when VIP preview is not allowed; non-VIP presets are
            // always enabled.
            effectView.isEnabled = !(preset.isVip && !isVipPreviewAllowed)
            // A tap reports the preset, clears the selection mark on every child, then marks only
            // this one, so at most one mark is visible after a tap.
            effectView.setOnClickListener {
                viewModel.tuneAudioEffectClick.accept(preset)
                // The range runs up to childCount inclusive; getChildAt returns null past the end,
                // and the safe call skips it.
                for (i in 0..containerView.childCount) {
                    containerView.getChildAt(i)?.findViewById<ImageView>(R.id.tuneAudioEffectSelectionIV)?.isVisible = false
                }
                effectView.findViewById<ImageView>(R.id.tuneAudioEffectSelectionIV)?.isVisible = true
            }

            // Presets are compared with ==, so a data class matches on its values. The preselected
            // item is reported to the view model during the build, as if it had been tapped, and
            // the strip scrolls to it.
            if (preset == selectedFilter) {
                viewModel.tuneAudioEffectClick.accept(preset)
                effectView.findViewById<ImageView>(R.id.tuneAudioEffectSelectionIV)?.isVisible = true
                scrollEffectsToSelected(view.findViewById(R.id.tuneAudioEffectsHSV), view.findViewById(R.id.tuneAudioEffectsContainerLl), position)
            }
            containerView.addView(effectView)
        }

        // Animators are created only on the first build and keep their expanded state across
        // rebuilds. Until then, the ?. calls in changeViewState and the visibility subscriptions
        // do nothing.
        if (musicVolumeAnimator == null) {
            musicVolumeAnimator = HideAndShowAnimator(view.findViewById<FrameLayout>(R.id.tuneMusicVolumeControlFL))
        }
        if (voiceVolumeAnimator == null) {
            voiceVolumeAnimator = HideAndShowAnimator(view.findViewById<FrameLayout>(R.id.tuneVoiceVolumeControlFL))
        }
        if (pitchVolumeAnimator == null) {
            pitchVolumeAnimator = HideAndShowAnimator(view.findViewById<View>(R.id.tunePitchShiftControlCL))
        }
        if (customTuneAnimator == null) {
            // This row starts as expanded, so its first show request is ignored and only a hide
            // request animates it.
            customTuneAnimator = HideAndShowAnimator(view.findViewById<FrameLayout>(R.id.tuneEffectControlContainerFL), defaultExpandedState = true)
        }
    }

    /**
     * These stay null until prepareAudioEffects runs for the first time.
     */
    private var voiceVolumeAnimator: HideAndShowAnimator? = null
    private var musicVolumeAnimator: HideAndShowAnimator? = null
    private var pitchVolumeAnimator: HideAndShowAnimator? = null
    private var customTuneAnimator: HideAndShowAnimator? = null

    /**
     * Builds the background strip the same way as the audio effects, but identifies items by list
     * position instead of by value.
     */
    private fun prepareChangeBgList(view: View, videoProvider: VideoBackgroundController.VideoProvider, selectedBg: Int) {
        val containerView: LinearLayout = view.findViewById(R.id.tuneChangeBgContainerLl) ?: return
        val inflater = LayoutInflater.from(view.context)
        containerView.removeAllViews()
        videoProvider.provideVideos().forEachIndexed { position, background ->
            val backgroundView = inflater.inflate(R.layout.layout_changed_background_item, containerView, false)
            backgroundView.findViewById<ImageView>(R.id.tuneChangeBgIV).setImageResource(background.previewRes)
            // A nameRes of −1 means there is no name; the label is hidden and its text is left
            // unset.
            val hasName = background.nameRes != -1
            if (background.nameRes != -1) backgroundView.findViewById<TextView>(R.id.tuneChangeBgNameTV).text = view.resources.getString(background.nameRes)
            backgroundView.findViewById<TextView>(R.id.tuneChangeBgNameTV).isVisible = hasName
            backgroundView.findViewById<ImageView>(R.id.tuneChangeBgVipIV).isVisible = background.isVip
            backgroundView.isEnabled = !(background.isVip && !isVipPreviewAllowed)
            backgroundView.setOnClickListener {
                viewModel.tuneChangeBgClick.accept(position)
                for (i in 0..containerView.childCount) {
                    containerView.getChildAt(i)?.findViewById<ImageView>(R.id.tuneChangeBgSelectionIV)?.isVisible = false
                }
                backgroundView.findViewById<ImageView>(R.id.tuneChangeBgSelectionIV)?.isVisible = true
            }

            // Matching is by index, so selectedBg must be a position in provideVideos(). A value
            // out of range selects nothing, and no click is reported.
            if (position == selectedBg) {
                viewModel.tuneChangeBgClick.accept(position)
                backgroundView.findViewById<ImageView>(R.id.tuneChangeBgSelectionIV)?.isVisible = true
                scrollEffectsToSelected(view.findViewById(R.id.tuneChangeBgHSV), view.findViewById(R.id.tuneChangeBgContainerLl), position)
            }
            containerView.addView(backgroundView)
        }
    }

    /**
     * Reuses the background item layout and its view ids for filters. Selection works by position,
     * as in prepareChangeBgList.
     */
    private fun prepareFiltersList(view: View, filtersProvider: FiltersProvider, selectedFilter: Int) {

        val containerView: LinearLayout = view.findViewById(R.id.tuneFiltersContainerLl) ?: return
        val inflater = LayoutInflater.from(view.context)
        containerView.removeAllViews()
        filtersProvider.provideFilters().forEachIndexed { position, filter ->
            val filterView = inflater.inflate(R.layout.layout_changed_background_item, containerView, false)
            filterView.findViewById<ImageView>(R.id.tuneChangeBgIV).setImageResource(filter.previewRes)
            val hasName = filter.nameRes != -1
            if (filter.nameRes != -1) filterView.findViewById<TextView>(R.id.tuneChangeBgNameTV).text = view.resources.getString(filter.nameRes)
            filterView.findViewById<TextView>(R.id.tuneChangeBgNameTV).isVisible = hasName
            filterView.findViewById<ImageView>(R.id.tuneChangeBgVipIV).isVisible = filter.isVip
            filterView.isEnabled = !(filter.isVip && !isVipPreviewAllowed)

            filterView.setOnClickListener {
                viewModel.tuneFilterClick.accept(position)
                for (i in 0..containerView.childCount) {
                    containerView.getChildAt(i)?.findViewById<ImageView>(R.id.tuneChangeBgSelectionIV)?.isVisible = false
                }
                filterView.findViewById<ImageView>(R.id.tuneChangeBgSelectionIV)?.isVisible = true
            }
            if (position == selectedFilter) {
                viewModel.tuneFilterClick.accept(position)
                filterView.findViewById<ImageView>(R.id.tuneChangeBgSelectionIV)?.isVisible = true
                scrollEffectsToSelected(view.findViewById(R.id.tuneFiltersHSV), view.findViewById(R.id.tuneFiltersContainerLl), position)
            }
            containerView.addView(filterView)
        }
    }

    /**
     * Animates the height of one view between 1 pixel and the audio_tune_element_height dimension.
     * The start value of lastValue decides which first request is ignored.
     */
    private class HideAndShowAnimator(private val view: View, defaultExpandedState: Boolean = false) {
        private var lastValue: Boolean = defaultExpandedState
        private var animator: ValueAnimator? = null

        private val initialHeight: Int = view.context.resources.getDimensionPixelOffset(R.dimen.audio_tune_element_height)

        fun changeVisibility(visible: Boolean, duration: Long = 250) {
            // Repeated requests for the current state are ignored, so the same visibility can be
            // sent many times without restarting the animation.
            if (visible == lastValue) return
            lastValue = visible

            // A running animation is cancelled so two animators never write the height at once.
            // The new one starts from the full range, not from the height reached so far.
            animator?.cancel()
            val animator: ValueAnimator
            if (visible) {
                animator = ValueAnimator.ofInt(1, initialHeight)
            } else {
                animator = ValueAnimator.ofInt(initialHeight, 1)
            }

            animator.duration = duration
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Int
                // Height is written to layoutParams and assigned back, which triggers a new layout
                // on each animation frame.
                val layoutParams = view.layoutParams
                layoutParams.height = animatedValue
                view.layoutParams = layoutParams
                view.invalidate()
            }
            animator.start()
            this.animator = animator
        }
    }

    /**
     * Posting waits until pending layout has run, so the child's x is known. If there is no child
     * at that position, the scroll goes to 0.
     */
    private fun scrollEffectsToSelected(rootView: HorizontalScrollView, containerView: ViewGroup, selectedPosition: Int) {
        rootView.post {
            val childAt = containerView.getChildAt(selectedPosition)
            rootView.scrollTo(childAt?.x?.toInt() ?: 0, 0)
        }
    }

    /**
     * Inverse of the mapping in bindLatency, using integer division. With min −200 and step 10, a
     * latency of 50 gives (50 + 200) / 10 = 25, and 55 also gives 25.
     */
    private fun convertLatencyToProgress(it: Int): Int {
        return (it - viewModel.latencyAdjustMin) / viewModel.latencyAdjustStep
    }

    /**
     * Only horizontal fling velocity is passed on; the vertical velocity and the event positions
     * are ignored.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            viewModel.flingConsumer.accept(velocityX)
            return true
        }

        /**
         * Returning true on down lets GestureDetector keep tracking the gesture; without it
         * onFling would never be called.
         */
        override fun onDown(e: MotionEvent?) = true
    }
}
