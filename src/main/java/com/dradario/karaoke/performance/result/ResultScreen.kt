/*
 * Shows the result of a recorded karaoke performance. The record arrives as a Parcelable in the
 * screen's argument bundle and is handed to the view model in onInject. bindToVM wires view-model
 * streams to the star and info Lottie animations, the score and percent labels, group visibility
 * and the loading indicator, and returns every subscription as a Disposable. Tapping the facts
 * container opens a voice-facts popup and notifies the view model. The popup's background, its
 * close button and the activity's back presses hide it again.
 */
package com.dradario.karaoke.performance.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.extensions.bind
import com.dradario.karaoke.extensions.changeVisibilityWithGone
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class ResultScreen(bundle: Bundle) : ResultContract.View(bundle) {
    override val viewId: Int = R.layout.screen_result
    override val screenName: String = "result"

    /**
     * Packs the record into a fresh bundle under TEMP_RECORD_KEY, which is the only place getTemp
     * reads it back from.
     */
    constructor(record: TempRecord) : this(Bundle().apply {
        putParcelable(TEMP_RECORD_KEY, record)
    })

    /**
     * When the activity is not a KaraokeActivity, an already disposed Disposable is returned, so
     * the list built in bindToVM still gets a valid entry.
     */
    private fun bindBackPressedEvents(): Disposable {
        return (activity as? KaraokeActivity)?.backPressedEvents
                ?.safetySubscribe {
                    changeVoicePopupVisibility(false)
                }
                ?: Disposables.disposed()
    }

    override fun bindToVM(view: View): List<Disposable> {
        return listOf(

            viewModel.showStars
                .observeOnUI()
                .safetySubscribe {
                    // setMaxFrame caps playback at the emitted frame, so the stars animate from
                    // the start and stop at the frame matching the result.
                    view.findViewById<LottieAnimationView>(R.id.resultScreenStarsLav).apply {
                        setMaxFrame(it)
                        playAnimation()
                    }
                },
            viewModel.seekStarsAnimation
                .observeOnUI()
                .safetySubscribe {
                    // Unlike showStars, this path skips the animation and lands directly on the
                    // emitted frame.
                    seekAnimationToEnd(it, view.findViewById(R.id.resultScreenStarsLav))
                },

            viewModel.animateInfoButton
                .observeOnUI()
                .safetySubscribe {
                    view.findViewById<LottieAnimationView>(R.id.resultScreenInfoLav).playAnimation()
                },
            viewModel.seekInfoButtonAnimation
                .observeOnUI()
                .safetySubscribe {
                    // The animation's own maxFrame is the target, so the info button is shown on
                    // its final frame.
                    seekAnimationToEnd(
                        view.findViewById<LottieAnimationView>(R.id.resultScreenInfoLav).maxFrame.toInt(),
                        view.findViewById(R.id.resultScreenInfoLav)
                    )
                },

            view
                .findViewById<ImageView>(R.id.resultScreenVoicePopupBgIv)
                .clicks()
                .safetySubscribe {
                    changeVoicePopupVisibility(false)
                },

            view
                .findViewById<ImageView>(R.id.resultScreenVoicePopupCloseBt)
                .clicks()
                .safetySubscribe {
                    changeVoicePopupVisibility(false)
                },
            view
                .findViewById<LinearLayout>(R.id.resultScreenFactsContainer)
                .clicks()
                .safetySubscribe {
                    // Opening the popup goes through changeVoicePopupVisibility, which also fires
                    // infoButtonClicked.
                    changeVoicePopupVisibility(true)
                },

            view.bind(
                { findViewById<TextView>(R.id.resultScreenScoreTv)::setText },
                viewModel.scoreObs.map { it.toString() }
            ),

            view.bind(
                { findViewById<TextView>(R.id.resultScreenPercentsTv)::setText },
                viewModel.percentsObs
            ),

            viewModel.showPercentGroup
                .observeOnUI()
                .map { View.VISIBLE }
                .safetySubscribe(view.findViewById<LinearLayout>(R.id.resultScreenPercentsContainer)::setVisibility),

            viewModel.onSoundsLoaded
                .observeOnUI()
                .map { View.GONE }
                .safetySubscribe(view.findViewById<FrameLayout>(R.id.resultScreenPb)::setVisibility),

            viewModel.showScoreGroup
                .observeOnUI()
                .map { View.VISIBLE }
                .safetySubscribe(view.findViewById<LinearLayout>(R.id.resultScreenScoreContainer)::setVisibility),

            view
                .findViewById<TextView>(R.id.resultScreenContinueBt)
                .clicks()
                .safetySubscribe(viewModel.continueButtonClicked)
        ) + bindBackPressedEvents()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return super.onCreateView(inflater, container, savedViewState).apply {
            // The fact is chosen after super inflates the view, so a new random fact is picked
            // each time the view is created.
            updateFactsText(this)
        }

    }

    override fun onInject() {
        super.onInject()
        viewModel.record = getTemp()
    }

    private fun changeVoicePopupVisibility(visible: Boolean) {
        view?.findViewById<View>(R.id.resultScreenVoiceFactsPopup)?.let {
            it.changeVisibilityWithGone(visible)
        }
        // Only the opening path notifies the view model. Closing, from any source, does not.
        if (visible) viewModel.infoButtonClicked.accept()
    }

    private fun getTemp(): TempRecord {
        // The !! throws if the bundle lacks a record, for example when the screen is built from a
        // bundle without TEMP_RECORD_KEY.
        return args.getParcelable<TempRecord>(TEMP_RECORD_KEY)!!
    }

    private fun seekAnimationToEnd(max: Int, view: LottieAnimationView) {
        // Work is posted to the view's queue. For max 60, min and max both become 60 and frame 60
        // is set, so playAnimation shows just that last frame.
        view.post {
            view.setMinAndMaxFrame(max, max)
            view.frame = max
            view.playAnimation()
        }
    }

    private fun updateFactsText(view: View) {
        // random() throws if the voice_facts array is empty. The same fact fills both labels, but
        // only the popup label tolerates a missing view.
        val facts = view.context.resources.getStringArray(R.array.voice_facts).random()
        view.findViewById<TextView>(R.id.resultScreenPopupVoiceFactsTv)?.text = facts
        view.findViewById<TextView>(R.id.resultScreenFactsTv).text = facts
    }

    private companion object {
        const val TEMP_RECORD_KEY = "com.dradario.karaoke.performance.result.ResultScreen.Record"
    }
}
