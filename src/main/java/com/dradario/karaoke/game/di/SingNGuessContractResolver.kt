/*
 * Dagger module that supplies the SingNGuess view model contract, backed by a SingNGuessViewModel
 * built from the version-check use case and the config helper.
 */
package com.dradario.karaoke.game.di

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.SingNGuessContract
import com.dradario.karaoke.game.SingNGuessViewModel
import com.dradario.karaoke.game.usecase.CheckVersionAndGetGameMapConfigUseCase

import dagger.Module
import dagger.Provides

@Module
class SingNGuessContractResolver {

    /**
     * ScreenScope keeps one view model per subcomponent instance.
     */
    @Provides
    @ScreenScope
    fun provideViewModel(checkVersionAndGetGameMapConfigUseCase: CheckVersionAndGetGameMapConfigUseCase,
        configHelper: ConfigHelper): SingNGuessContract.ViewModel =
        SingNGuessViewModel(checkVersionAndGetGameMapConfigUseCase, configHelper)

}
