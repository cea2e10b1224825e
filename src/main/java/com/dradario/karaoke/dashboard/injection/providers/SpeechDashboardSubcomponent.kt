/*
 * Declares the Dagger subcomponent that injects SearchFragment, using SpeechModule and
 * ActivityModule. Its builder makes both modules from the fragment being injected, so the
 * presenter and the speech recognizer are tied to that one fragment and its host Activity.
 */
package com.dradario.karaoke.dashboard.injection.providers

import com.dradario.karaoke.dashboard.search.SearchFragment
import com.dradario.karaoke.dashboard.search.SongsSearchContract
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(
        modules = [SpeechModule::class, ActivityModule::class]
)
interface SpeechDashboardSubcomponent : AndroidInjector<SearchFragment> {

    @Subcomponent.Builder
    abstract class SubcomponentBuilder : AndroidInjector.Builder<SearchFragment>() {
        abstract fun setSpeechModule(module: SpeechModule): SubcomponentBuilder
        abstract fun setActivityModule(module: ActivityModule): SubcomponentBuilder

        /**
         * Both modules take constructor arguments, so they are set here before build. The !!
         * throws if the fragment is not attached to an Activity. The cast throws
         * ClassCastException if the fragment does not implement BaseSongsViewModel.
         */
        override fun seedInstance(instance: SearchFragment) {
            setActivityModule(ActivityModule(instance.activity!!))
            setSpeechModule(SpeechModule(instance as SongsSearchContract.BaseSongsViewModel))
        }
    }
}
