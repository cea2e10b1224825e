/*
 * Base screen for games: it injects the screen service and the focus-change handler, and requires
 * each game to expose its completion config, which may be null.
 */
package com.dradario.karaoke.game.base

import android.os.Bundle
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.game.config.BaseGameConfig
import com.dradario.karaoke.services.screen.ScreenService
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import javax.inject.Inject

abstract class BaseGameScreen<VM : BaseGameViewModel>(bundle: Bundle? = null) : BaseView<VM>(bundle) {

    @Inject
    lateinit var screenService: ScreenService

    @Inject
    lateinit var onScreenFocusChangeListener: OnScreenFocusChangeHandler

    abstract val gameCompleteConfig: BaseGameConfig?

}
