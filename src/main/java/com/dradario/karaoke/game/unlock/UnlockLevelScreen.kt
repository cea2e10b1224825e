/*
 * Shows a level-unlock message with the level number colored, starts the music and reports the
 * unlock as soon as the view is injected. It asks the view model to exit once the Lottie animation
 * finishes. The level number and a return-to-map flag come from the args bundle under the
 * companion keys. The exit decision arrives on exitObservable, and the screen then pops to the
 * root or opens the start screen of the chosen game.
 */
package com.dradario.karaoke.game.unlock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.game.GameStartScreenRouter
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.game.extensions.popToRootWithAnimation
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UnlockLevelScreen : UnlockLevelContract.View, HasControllerInjector {

    constructor(bundle: Bundle) : super(bundle)
    constructor() : super()

    @Inject lateinit var singNGuessAnalyst: SingNGuessAnalyst
    @Inject lateinit var childrenInjector: DispatchingAndroidInjector<Controller>
    @Inject lateinit var gameStartScreenRouter: GameStartScreenRouter

    override val screenName: String? = null
    override val gameCompleteConfig: GameCompleteConfig? = null
    override val viewId: Int = R.layout.unlock_level_screen

    /**
     * Read from args on every access. Bundle.getInt yields 0 when the key was never put.
     */
    private val levelNumberToUnlock: Int
        get() = args.getInt(KEY_LEVEL_NUMBER_TO_UNLOCK)

    private val returnToMap: Boolean
        get() = args.getBoolean(KEY_RETURN_TO_MAP, false)

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    // Colors the level number at the end of the text
    private fun TextView.setLevelTextSpan(level: Int) {
        val levelStr = level.toString()
        val text = context.getString(R.string.game_unlock_level_text, levelStr)
        // The span covers the last levelStr.length characters, so the coloring is right only while
        // the string resource ends with the number. For example, "Level 12" has length 8, which
        // gives start 6 and colors "12".
        val start = text.length - levelStr.length
        val textSpan = SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.game_unlock_level_text_color)),
                start,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        this.text = textSpan
    }

    override fun postInject(view: View) {
        super.postInject(view)
        val textLevel = view.findViewById<TextView>(R.id.tv_unlock_level)
        textLevel.setLevelTextSpan(levelNumberToUnlock)
        // Music and the unlock analytics start here, before the animation ends, so they do not
        // wait on the exit flow.
        viewModel.playMusicConsumer.accept()
        viewModel.unlockLevelNumber.accept(levelNumberToUnlock)
        view.findViewById<LottieAnimationView>(R.id.iv_image_unlock_level)
            .addAnimatorListener(
                object : AnimatorListenerAdapter() {
                    // This is the only place an exit is requested. The view model then looks up
                    // uncompleted games and answers through exitObservable.
                    override fun onAnimationEnd(animation: Animator?) {
                        viewModel.exitConsumer.accept(levelNumberToUnlock)
                    }
                }
            )
    }

    override fun bindToVM(view: View): List<Disposable> {
        return listOf(
            viewModel.exitObservable.observeOnUI().subscribe {
                // Branch order matters here. When returnToMap is set, it wins over the emitted
                // value, so even a StartGame decision pops to the root.
                when {
                    returnToMap -> router.popToRootWithAnimation()
                    it == UnlockLevelViewModel.ExitData.Exit -> router.popToRootWithAnimation()
                    it is UnlockLevelViewModel.ExitData.StartGame -> {
                        // Passes the current router and the game chosen by the view model, which
                        // is the first uncompleted game it found.
                        gameStartScreenRouter.openStartScreen(router, it.game, true)
                    }
                }
            }
        )
    }

    companion object {
        const val KEY_LEVEL_NUMBER_TO_UNLOCK = "KEY_LEVEL_NUMBER_TO_UNLOCK"
        const val KEY_RETURN_TO_MAP = "KEY_RETURN_TO_MAP"
    }
}
