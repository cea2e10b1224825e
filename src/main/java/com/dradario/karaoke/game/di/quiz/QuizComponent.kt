/*
 * Declares the screen-scoped Dagger subcomponent that injects a QuizScreen from the controller
 * injection module, the quiz view-model resolver and the empty services module. The builder
 * supplies both module instances itself.
 */
package com.dradario.karaoke.game.di.quiz

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.quiz.QuizScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
        modules = [
            ControllerInjectionModule::class,
            QuizContractResolver::class,
            QuizServices::class]
)
interface QuizComponent : AndroidInjector<QuizScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<QuizScreen>() {

        abstract fun resolver(contractResolver: QuizContractResolver): Builder
        abstract fun services(services: QuizServices): Builder

        /**
         * Runs from create ahead of build to set fresh module instances; the QuizScreen passed in
         * goes unused.
         */
        override fun seedInstance(instance: QuizScreen) {
            resolver(QuizContractResolver())
            services(QuizServices())
        }
    }

}
