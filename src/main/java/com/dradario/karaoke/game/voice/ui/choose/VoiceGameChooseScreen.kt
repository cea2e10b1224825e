/*
 * Shows the voice game's song list and sends the player on to the next screen. Once injection
 * finishes, the screen asks its view model for songs. bindToVM subscribes to the resulting stream
 * and builds one card per song, and each card opens the game screen for its song. The on-screen
 * back button and hardware back events both lead to the start screen, and the tab bar is hidden
 * whenever the screen attaches.
 */
package com.dradario.karaoke.game.voice.ui.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.base.extensions.longThrottleFirst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.dashboard.TabBarHandler
import com.dradario.karaoke.game.voice.R
import com.dradario.karaoke.game.voice.VoiceGameRouter
import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.services.screen.ScreenService
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import com.dradario.karaoke.views.BackPressedHandler
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class VoiceGameChooseScreen : VoiceGameChooseContract.View,
    HasControllerInjector {

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    override val screenName: String = "flying_ball_songlist"

    override val viewId = R.layout.layout_voice_game_choose

    /**
     * Sets up the subscriptions for the inflated view and returns the disposables for the song
     * stream and both back paths.
     */
    override fun bindToVM(view: android.view.View): List<Disposable> {
        val songsDisposable =
            safetySubscribe(
                viewModel.updateSongsObserver.observeOnUI()
            ) {

                val flexLayout =
                    view.findViewById<FlexboxLayout>(R.id.gameVoiceChooseSongsContainerFL)
                // Each emission replaces the whole list, so the old cards are removed first to
                // avoid duplicates.
                flexLayout.removeAllViews()

                it.forEach { song ->
                    val inflater = LayoutInflater.from(context)

                    // The container is passed only for layout params, and the card is attached at
                    // addView below.
                    var songItemView = inflater.inflate(
                        R.layout.layout_choose_song_item,
                        flexLayout,
                        false
                    )

                    //cover image resource
                    songItemView.findViewById<AppCompatImageView>(R.id.gameVoiceChooseSongIv)
                        .setImageResource(
                            resources!!.getIdentifier(
                                song.cover,
                                "drawable", context.packageName
                            )
                        )

                    //song info
                    songItemView.findViewById<TextView>(R.id.gameVoiceChooseSongSongName).text =
                        song.name
                    songItemView.findViewById<TextView>(R.id.gameVoiceChooseSongArtistName).text =
                        song.artist

                    // Taps go through longThrottleFirst before the game screen opens with this
                    // card's song.
                    safetySubscribe(songItemView.clicks().longThrottleFirst()) {
                        screenRouter.openGameScreen(router, song)
                    }
                    // Returning true consumes the long press, so holding a card does not also
                    // count as a click.
                    songItemView.setOnLongClickListener { true }

                    flexLayout.addView(songItemView)

                }
            }


        // Both this button and hardware back events return to the start screen.
        val backButtonDisposable = safetySubscribe(
            view.findViewById<AppCompatImageButton>(R.id.gameVoiceChooseBackButtonIb)
                .clicks()
        ) {
            screenRouter.openStartScreen(router)
        }


        val backPressDisposable = safetySubscribe(backPressedHandler.backPressedEvents) {
            this.screenRouter.openStartScreen(router)
        }

        return listOf(songsDisposable, backButtonDisposable, backPressDisposable)
    }

    /**
     * This runs on every attach, so the tab bar is hidden again each time the screen comes back.
     */
    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        tabBarHandler.hideTabBar()
    }

    override fun postInject(view: android.view.View) {
        super.postInject(view)
        // Each post-injection starts one song load, and the results reach the cards through
        // updateSongsObserver.
        viewModel.updateSongs()
        backPressedHandler.backPressedEvents.subscribe()
    }

    /**
     * Returning true tells Conductor the back press is handled, so the router does not pop this
     * controller; navigation comes from backPressedEvents instead.
     */
    override fun handleBack(): Boolean {
        return true
    }

    /**
     * Lets child controllers get their injector through HasControllerInjector.
     */
    override fun controllerInjector(): DispatchingAndroidInjector<Controller> {
        return this.childrenInjector
    }

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>


    @Inject
    lateinit var gamePreferences: GamePreferences

    @Inject
    lateinit var screenService: ScreenService

    @Inject
    lateinit var tabBarHandler: TabBarHandler

    @Inject
    lateinit var screenRouter: VoiceGameRouter

    @Inject
    lateinit var backPressedHandler: BackPressedHandler

    @Inject
    lateinit var onScreenFocusChangeHandler: OnScreenFocusChangeHandler
}
