/*
 * Binds the onboarding screen's views, view model and injected presenter actions together as
 * RxJava subscriptions. Clicks, touches and animation frames flow into the view model. View model
 * streams, observed on the UI thread, flow into presenter actions, and the presenters' progress
 * flows back into the view model. Each page index starts a page-specific presenter action and,
 * together with the latest animation frame, feeds a shared playback state.
 */
package com.dradario.karaoke.onboarding

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import com.dradario.karaoke.R
import com.dradario.karaoke.extensions.observeOnUI
import com.dradario.karaoke.extensions.subscribeToSubject
import com.dradario.karaoke.extensions.subscribeWithLog
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.touches
import io.reactivex.Observable
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class OnboardingController(bundle: Bundle? = null) : OnboardingContract.PresenterBase(bundle) {

    /**
     * Must be injected before createSubscriptions runs; because it is lateinit, reading it earlier
     * throws.
     */
    @Inject
    lateinit var presenters: OnboardingContract.ViewActions
    private val layoutId = R.layout.screen_onboarding
    override val screenName: String? = null

    override fun getLayoutId() = layoutId

    /**
     * Returns the nine paired subscriptions below plus the two built by the helper methods, eleven
     * disposables in all.
     */
    override fun createSubscriptions(view: View): List<Disposable> {
        // with(view) makes each findViewById call resolve against the view passed in.
        return with(view) {
            listOf(
                subscribeToSubject(
                    findViewById<Button>(R.id.onboardingNextPageBt).clicks(),
                    viewModel.backClicks()
                ),

                subscribeWithLog(
                    findViewById<LottieAnimationView>(R.id.onboardingPageAnimationAv).touches(),
                    presenters.touchAction()
                ),

                subscribeWithLog(
                    observeFrames(),
                    viewModel.touchEvents()
                ),

                subscribeWithLog(
                    viewModel.dashboardEvents().observeOnUI(),
                    presenters.dashboardAction()
                ),

                subscribeWithLog(
                    viewModel.frameChanges().observeOnUI(),
                    presenters.pageSizeAction()
                ),

                subscribeWithLog(
                    viewModel.sizeChanges().observeOnUI(),
                    presenters.pageSizeAction()
                ),

                subscribeWithLog(
                    viewModel.pageIndexChanges().observeOnUI(),
                    presenters.pageAction()
                ),

                subscribeWithLog(
                    presenters.progressAction().observeOnUI(),
                    viewModel.progressChanges()
                ),

                subscribeWithLog(
                    viewModel.reversedChanges().observeOnUI(),
                    presenters.reversedAction()
                )
            )
        } + observeAnimationForPage() + combineFrameAndPage(view)

    }

    /**
     * Emits nothing until both the frame stream and the page stream have produced a value; after
     * that, each new frame or page emits the updated state. Because observeFrames is subscribed
     * here a second time, a second update listener is attached to the animation view.
     */
    private fun combineFrameAndPage(view: View): Disposable {
        // The same state instance is updated and re-emitted for every combination
        val state = OnboardingContract.ViewActions.PlaybackState()
        return Observable.combineLatest(
            observeFrames(),
            viewModel.pageIndexChanges(),
            BiFunction { frame: Int, page: Int ->
                state.apply {
                    this.page = page
                    this.frame = frame
                    // A negative playback speed means the animation runs backwards, so a speed of
                    // -1 marks the state as reversed and a speed of 1 does not.
                    isReversed = view.findViewById<LottieAnimationView>(R.id.onboardingPageAnimationAv).speed < 0
                }
            }
        ).subscribe(FunctionConsumer(presenters.stateAction()))
    }

    /**
     * switchMap drops the previous page's action when a new index arrives, so only the current
     * page's action runs. Each result becomes an empty stream, so the trailing empty consumer
     * never receives a value.
     */
    private fun observeAnimationForPage(): Disposable = subscribeWithLog(
        viewModel.pageIndexChanges()
            .switchMap {
                // Indexes 0, 1 and 2 select the next, back and finish actions; any other index
                // yields no action and an empty stream.
                when (it) {
                    0 -> presenters.nextAction()
                    1 -> presenters.backAction()
                    2 -> presenters.finishAction()
                    else -> null
                }?.invoke(Unit)?.andThen(Observable.empty<Unit>()) ?: Observable.empty<Unit>()
            }
    ) { }

    // Emits the current animation frame on every update of the page animation
    private fun observeFrames(): Observable<Int> = Observable.create<Int> { emitter ->
        val listener: (ValueAnimator) -> Unit = {
            view?.findViewById<LottieAnimationView>(R.id.onboardingPageAnimationAv)?.let {
                // Nothing is emitted while the controller has no view. The frame is read from the
                // view itself on each update, not from the animator.
                emitter.onNext(it.frame)
            }
        }
        // The same listener instance is kept so that onDispose can remove exactly this one.
        val updateListener = FunctionAnimatorListener(listener)
        view?.findViewById<LottieAnimationView>(R.id.onboardingPageAnimationAv)
            ?.addAnimatorUpdateListener(updateListener)
        // MainThreadDisposable runs onDispose on the main thread, so the listener is removed on
        // the UI thread even when disposal happens on another thread.
        emitter.setDisposable(object : MainThreadDisposable() {
            override fun onDispose() {
                view?.findViewById<LottieAnimationView>(R.id.onboardingPageAnimationAv)
                    ?.removeUpdateListener(updateListener)
            }
        })
    }


    /**
     * Always reports the back press as handled, after pushing one Unit into the view model's
     * nextClicks consumer.
     */
    override fun onBackPressed(): Boolean {
        viewModel.nextClicks().accept(Unit)
        return true
    }
}
