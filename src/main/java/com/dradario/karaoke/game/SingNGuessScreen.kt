/*
 * Renders the game level map as a reversed vertical RecyclerView over a parallax background, and
 * sends taps on playable levels to the start screen. The view model's map emission is accepted
 * only while mapInited is false. prepareMap sets the flag and openStartScreen clears it, so the
 * next emission after a game rebuilds the list. A cover view hides the map from injection until a
 * delayed scroll to the last played level finishes, and it goes up again when a game opens. A
 * looping animator nudges the welcome-hint hand until the hint is tapped.
 */
package com.dradario.karaoke.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.dashboard.PagerItemChangeObs
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.list.GameMapAdapter
import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.services.screen.ScreenService
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import com.jakewharton.rxbinding2.view.clicks

import dagger.android.DispatchingAndroidInjector

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.android.synthetic.main.game_map_screen.view.*

private const val LOADING_DELAY = 600L

/**
 * Largest translationX of the welcome-hint hand, which swings between 0 and this value.
 */
private const val HINT_VIEW_OFFSET = 50f

/**
 * Length of one swing of the hint hand; each repeat reverses direction, so a full back-and-forth
 * takes 1400 ms.
 */
private const val HINT_VIEW_ANIMATION_DURATION = 700L

class SingNGuessScreen : SingNGuessContract.View, PagerItemChangeObs, HasControllerInjector {

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    override val screenName: String? = null

    override val viewId = R.layout.game_map_screen

    @Inject
    lateinit var gamePreferences: GamePreferences

    @Inject
    lateinit var singNGuessAnalyst: SingNGuessAnalyst

    @Inject
    lateinit var onScreenFocusChangeHandler: OnScreenFocusChangeHandler

    @Inject
    lateinit var gameStartScreenRouter: GameStartScreenRouter

    @Inject
    lateinit var screenService: ScreenService

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    /**
     * Guards both the onMapReady filter and the level tap handler; it is true from prepareMap
     * until a start screen is opened, and it decides whether resuming the activity lifts the
     * cover.
     */
    private var mapInited = false
    /**
     * Mirrors levelsForceUnlocked; when true, inactive levels open just like active ones.
     */
    private var levelsForcedUnlocked = false
    private var hintAnimator: ValueAnimator? = null

    override fun bindToVM(view: View): List<Disposable> = listOf(
        safetySubscribe(viewModel.onMapReady.observeOnUI().filter { !mapInited }) {
            hideMap()
            prepareMap(view)
            (view.gameMapLevelsRv.adapter as? GameMapAdapter)?.items = it.levels.orEmpty()
        },
        viewModel.levelsForceUnlocked.subscribe { levelsForcedUnlocked = it },
        view.welcome_hint_clickable_view_v?.clicks()?.shortThrottleFirst()?.subscribe {
            gamePreferences.needToShowWelcomeHint = false
            view.welcome_hint_content_cl.visibility = View.GONE
            // The hint launches the first game of the first level item without replacing the
            // current controller.
            val gameItem =
                (view.gameMapLevelsRv.adapter as GameMapAdapter).items.first().games?.first()
            if (gameItem != null) {
                openStartScreen(gameItem, replaceTopController = false)
            }
        } ?: Disposables.disposed()
    )

    private fun hideMap() {
        view?.coverViewV?.visibility = View.VISIBLE
    }

    override fun initViews(view: View) {
        view.gameMapBackgroundVsi.init(R.drawable.background_game)
    }

    /**
     * After a game, mapInited stays false until a new map emission, so the cover remains until
     * prepareMap's delayed scroll lifts it.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (mapInited) showMap()
    }

    private fun prepareMap(view: View) {
        mapInited = true
        view.gameMapLevelsRv.run {
            adapter = GameMapAdapter { _, model ->
                if (mapInited) {
                    // IDLE and SOON levels ignore taps; other levels open only when active or when
                    // config force-unlocks them.
                    when (model.type) {
                        GameType.IDLE, GameType.SOON -> {
                        }
                        else -> if (!model.isActive && !levelsForcedUnlocked) {
                        } else {
                            openStartScreen(model, false)
                        }
                    }
                }
            }
            // Reverse layout puts position 0 at the bottom, so the first level sits at the bottom
            // of the map.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            setHasFixedSize(true)
            // Background scrolls at half the speed of the map
            this.setOnScrollChangeListener { _, _, curY, _, oldY ->
                view.gameMapBackgroundVsi.onScroll((oldY - curY) / 2f)
            }
        }

        prepareWelcomeHint()

        // The preference holds a 1-based level number, so level 3 scrolls to adapter position 2.
        scrollMapToRequiredPosition(gamePreferences.lastPlayedLevel - 1, view.gameMapLevelsRv)
    }

    private fun scrollMapToRequiredPosition(requiredPosition: Int, mapView: RecyclerView) {
        // Waits LOADING_DELAY (600 ms) before jumping, then resets the background to match the new
        // scroll, and only after that removes the cover.
        mapView.postDelayed({
            (mapView.layoutManager as? LinearLayoutManager)?.run {
                scrollToPositionWithOffset(requiredPosition, 0)
            }
            view?.gameMapBackgroundVsi?.reset()
            showMap()
        }, LOADING_DELAY)
    }

    private fun showMap() {
        view?.coverViewV?.visibility = View.GONE
    }

    private fun openStartScreen(gameModel: GameItemModel, replaceTopController: Boolean) {
        hideMap()
        // Clearing the flag blocks further level taps and lets the next onMapReady value rebuild
        // the map when this screen binds again.
        mapInited = false
        gameStartScreenRouter.openStartScreen(router, gameModel, replaceTopController)
    }

    private fun prepareWelcomeHint() {
        // Cancels any earlier animator so that repeated calls do not stack loops.
        hintAnimator?.cancel()
        hintAnimator = null
        if (gamePreferences.needToShowWelcomeHint) {
            view?.welcome_hint_content_cl?.visibility = View.VISIBLE
            // Captured by both listeners and flipped on every repeat, so alternate passes run in
            // opposite directions.
            var isReversed = false

            val anim = ValueAnimator.ofFloat(0f, HINT_VIEW_OFFSET)
            anim.duration = HINT_VIEW_ANIMATION_DURATION
            anim.repeatCount = ValueAnimator.INFINITE

            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator?) {
                    isReversed = !isReversed
                }
            })

            anim.addUpdateListener { valueAnimator ->
                val progress = if (!isReversed) {
                    abs((valueAnimator.animatedValue as Float) - HINT_VIEW_OFFSET)
                } else {
                    valueAnimator.animatedValue as Float
                }
                view?.welcome_hint_hand_iv?.let {
                    it.translationX = progress
                    it.invalidate()
                }
            }
            anim.start()
            hintAnimator = anim
        }
    }

    override fun onItemShown() {
        // Skips logging if this runs before injection, where reading the lateinit would throw
        // UninitializedPropertyAccessException.
        if (::singNGuessAnalyst.isInitialized) {
            singNGuessAnalyst.logGameTab()
        }
    }

    override fun onItemHidden() {
    }

    override fun postInject(view: View) {
        super.postInject(view)
        // Keeps the cover up from injection until the map is built and scrolled.
        hideMap()
    }

    override fun onDestroy() {
        // The animator repeats indefinitely, so it must be cancelled here.
        hintAnimator?.cancel()
        hintAnimator = null
        super.onDestroy()
    }

}
