/*
 * Maps LocalTrialStartScreen to the LocalTrialStartComponent builder in the injector multibinding,
 * so the screen is injected through its own screen-scoped subcomponent.
 */
package com.dradario.karaoke.premium.localtrial.di

import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LocalTrialStartComponent::class])
interface LocalTrialScreenBinder {
    @Binds
    @IntoMap
    @ClassKey(LocalTrialStartScreen::class)
    fun bindStartScreen(builder: LocalTrialStartComponent.Builder): AndroidInjector.Factory<*>
}
