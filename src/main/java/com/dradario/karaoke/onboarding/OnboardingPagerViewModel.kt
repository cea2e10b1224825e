/*
 * Drives a three-step onboarding pager with Rx relays. Click, swipe and back inputs become (from,
 * to) page pairs, which pass through the previous and next page streams and update the shared
 * currentPage relay. Moving forward onto index pageCount hides the dialog, invokes the close
 * action after 800 ms and, after another 1000 ms, steps back one page. A back press on page 0
 * loads exit dialog data and publishes it instead. Page changes reach analytics once the current
 * screen is an OnboardingController, and the page streams update currentPage only while something
 * subscribes to them.
 */
package com.dradario.karaoke.onboarding

import com.dradario.karaoke.base.BaseController
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.onboarding.analytics.OnboardingAnalytics
import com.dradario.karaoke.onboarding.di.OnboardingCloseAction
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

internal class OnboardingPagerViewModel(
        private val premiumRouter: OnboardingCloseAction,
        private val getExitDialogDataUseCase: GetExitDialogDataUseCase,
        private val onboardingAnalytics: OnboardingAnalytics,
        currentScreen: Observable<BaseController>
) : OnboardingContract.ViewModel() {

    override fun pageIndexChanges(): Observable<Int> = currentPage
    override fun dashboardEvents(): Observable<ExitDialogData> = exitDialogDataRelay
    override fun sizeChanges(): Observable<Pair<Int, Int>> = previousPageStream
    override fun frameChanges(): Observable<Pair<Int, Int>> = nextPageStream
    override fun reversedChanges(): Observable<Boolean> = dialogVisibilityRelay
    override fun nextClicks(): Consumer<Unit> = backPressRelay
    override fun backClicks(): Consumer<Unit> = nextPressRelay
    override fun touchEvents(): Consumer<Int> = pageNumberRelay
    override fun progressChanges(): Consumer<Float> = swipeOffsetRelay

    val pageCount = 3

    val exitDialogDataRelay: Relay<ExitDialogData> = PublishRelay.create()

    val currentPage = BehaviorRelay.createDefault(0)
    val dialogVisibilityRelay: Relay<Boolean> = PublishRelay.create()

    private val previousPageRelay: Relay<Pair<Int, Int>> = PublishRelay.create<Pair<Int, Int>>()

    /**
     * Pairs are (from, to); a target below zero, such as (0, -1) from a swipe on the first page,
     * is dropped.
     */
    private val previousPageStream = previousPageRelay
            .filter { it.second >= 0 }
            .doOnNext { currentPage.accept(it.second) }

    private val nextPageRelay: Relay<Pair<Int, Int>> = PublishRelay.create<Pair<Int, Int>>()

    /**
     * Targets up to and including pageCount pass, so from page 2 the pair (2, 3) is kept while (3,
     * 4) is dropped; switchMap cancels a pending premium sequence when a new pair arrives.
     */
    private val nextPageStream = nextPageRelay
            .filter { it.second <= pageCount }
            .switchMap { targetPage ->

                val mainEvent = Observable.just(targetPage)
                // Set as soon as the pair arrives, before the inner observable is subscribed, so
                // currentPage already reads 3 during the delayed sequence.
                currentPage.accept(targetPage.second)

                return@switchMap when (targetPage.second == pageCount) {
                    // Reaching the last page opens the premium screen, then steps back to the previous page.
                    true -> {
                        val delay = Observable.timer(
                                800,
                                TimeUnit.MILLISECONDS,
                                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                        )
                        val close = delay.doOnNext { premiumRouter.invoke(Unit) }
                        val awaitAnimationEnd =
                                close.delay(1000, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        // For (2, 3) this emits (3, 2) about 1800 ms after arrival and moves
                        // currentPage back to 2.
                        val reverse =
                                awaitAnimationEnd.map { targetPage.second to targetPage.first }
                                        .doOnNext {
                                            currentPage.accept(it.second)
                                        }
                        mainEvent
                                .doOnNext { dialogVisibilityRelay.accept(false) }
                                .concatWith(reverse)
                    }

                    else -> mainEvent
                }
            }

    val backPressRelay: Relay<Unit> = PublishRelay.create<Unit>()
    val nextPressRelay: Relay<Unit> = PublishRelay.create<Unit>()
    val pageNumberRelay: Relay<Int> = PublishRelay.create<Int>()
    val swipeOffsetRelay: Relay<Float> = PublishRelay.create<Float>()

    init {
        backPressRelay
                .switchMap {
                    // Off the first page a back press only requests the previous page, for example
                    // (2, 1), and emits nothing further.
                    if (readCurrentPage() != 0) {
                        previousPageRelay.accept(readCurrentPage() to readCurrentPage() - 1)
                        return@switchMap Observable.empty<Unit>()
                    }
                    // On page 0 the exit dialog data is published; switchMap drops a still-pending
                    // load when another back press arrives, and nothing is passed downstream.
                    return@switchMap getExitDialogDataUseCase(Unit)
                            .doOnNext {
                                exitDialogDataRelay.accept(it)
                            }
                            .switchMap { Observable.empty<Unit>() }
                }
                .subscribeTillDestroy()

        nextPressRelay.observeTillDestroy {
            nextPageRelay.accept(readCurrentPage() to readCurrentPage() + 1)
        }

        // Only the first offset in each 500 ms window counts; a negative offset moves forward,
        // while zero or a positive offset moves back.
        swipeOffsetRelay
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeTillDestroy {
                    when {
                        it < 0 -> {
                            nextPageRelay.accept(readCurrentPage() to readCurrentPage() + 1)
                        }
                        else -> {
                            previousPageRelay.accept(readCurrentPage() to readCurrentPage() - 1)
                        }
                    }
                }

        // Each distinct page, starting with the initial 0, is tracked only after currentScreen
        // emits an OnboardingController.
        currentPage
                .distinctUntilChanged()
                .flatMapMaybe { page ->
                    currentScreen
                            .filter { controller -> controller is OnboardingController }
                            .firstElement()
                            .map { page }
                }
                .observeTillDestroy {
                    onboardingAnalytics.trackPageView(it)
                }
    }

    /**
     * The relay is created with a default of 0, so it always holds a value here.
     */
    private fun readCurrentPage() = currentPage.value!!

}
