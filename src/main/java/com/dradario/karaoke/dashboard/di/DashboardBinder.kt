/*
 * Registers, for each dashboard and game screen class, the injector factory that builds that
 * screen's own subcomponent. Each subcomponent listed on the module becomes a child of the
 * component that installs this module. That lets its builder be bound here, and its graph sees the
 * parent's activity-scoped bindings, such as the routers and the scroll relay. All bindings land
 * in one map keyed by screen class, so a class-keyed injector can find the factory for a screen
 * and build the component that injects it.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.dashboard.DashboardScreen
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryComponent
import com.dradario.karaoke.dashboard.offline.OfflineScreen
import com.dradario.karaoke.dashboard.offline.di.OfflineComponent
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen
import com.dradario.karaoke.dashboard.playback.PlaybackScreen
import com.dradario.karaoke.dashboard.playback.di.MySongsPlaybackComponent
import com.dradario.karaoke.dashboard.playback.di.PlaybackComponent
import com.dradario.karaoke.dashboard.search.SearchScreen
import com.dradario.karaoke.dashboard.search.di.SearchComponent
import com.dradario.karaoke.dashboard.suggest.SuggestScreen
import com.dradario.karaoke.dashboard.suggest.di.SuggestComponent
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen
import com.dradario.karaoke.game.complete.GameCompleteScreen
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumComponent
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundComponent
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteComponent
import com.dradario.karaoke.game.di.complete.GameCompleteComponent
import com.dradario.karaoke.game.di.start.GameStartComponent
import com.dradario.karaoke.game.start.GameStartScreen
import com.dradario.karaoke.game.voice.di.VoiceGameComponent
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseComponent
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteComponent
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartComponent
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Listing a subcomponent here is what lets Dagger supply its Builder to the bindings below, so
 * adding a screen takes both an entry in this list and a matching map binding.
 */
@Module(subcomponents = [
    DashboardScreenComponent::class,
    SearchComponent::class,
    FilteredCategoryComponent::class,
    PlaybackComponent::class,
    MySongsPlaybackComponent::class,
    OfflineComponent::class,
    SuggestComponent::class,
    GameStartComponent::class,
    GameCompleteComponent::class,
    ChorusDrumComponent::class,
    ChorusRoundComponent::class,
    ChorusRoundCompleteComponent::class,
    VoiceGameStartComponent::class,
    VoiceGameChooseComponent::class,
    VoiceGameCompleteComponent::class,
    VoiceGameComponent::class
])
interface DashboardBinder {

    /**
     * Each binding exposes a component Builder as AndroidInjector.Factory<*> and puts it into the
     * map under the screen class; two bindings with the same key fail at compile time as duplicate
     * map keys.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardScreen::class)
    fun bindDashboardScreen(builder: DashboardScreenComponent.Builder): AndroidInjector.Factory<*>

    /**
     * The key names the screen class the factory serves, so SearchScreen instances get their graph
     * from SearchComponent.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchScreen::class)
    fun bindSearchScreen(builder: SearchComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(FilteredCategoryScreen::class)
    fun bindFilteredCategoryScreen(builder: FilteredCategoryComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PlaybackScreen::class)
    fun bindPlaybackScreen(builder: PlaybackComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(MySongsPlaybackScreen::class)
    fun bindMySongsPlaybackScreen(builder: MySongsPlaybackComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(OfflineScreen::class)
    fun bindOfflineScreen(builder: OfflineComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(SuggestScreen::class)
    fun bindSuggestScreen(builder: SuggestComponent.Builder): AndroidInjector.Factory<*>

    /**
     * From here the keys are game screens; their components live under game packages but are still
     * children of the dashboard component, so they share its activity-scoped instances.
     */
    @Binds
    @IntoMap
    @ClassKey(GameStartScreen::class)
    fun bindGameStartScreen(builder: GameStartComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(GameCompleteScreen::class)
    fun bindGameCompleteScreen(builder: GameCompleteComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ChorusDrumScreen::class)
    fun bindChorusDrumScreen(builder: ChorusDrumComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ChorusRoundScreen::class)
    fun bindChorusRoundScreen(builder: ChorusRoundComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ChorusRoundCompleteScreen::class)
    fun bindChorusRoundCompleteScreen(builder: ChorusRoundCompleteComponent.Builder): AndroidInjector.Factory<*>

    @IntoMap
    @Binds
    @ClassKey(VoiceGameStartScreen::class)
    fun bindVoiceGameStartScreen(builder: VoiceGameStartComponent.Builder): AndroidInjector.Factory<*>

    @IntoMap
    @Binds
    @ClassKey(VoiceGameChooseScreen::class)
    fun bindVoiceGameChooseScreen(builder: VoiceGameChooseComponent.Builder): AndroidInjector.Factory<*>

    @IntoMap
    @Binds
    @ClassKey(VoiceGameCompleteScreen::class)
    fun bindVoiceGameCompleteScreen(builder: VoiceGameCompleteComponent.Builder): AndroidInjector.Factory<*>

    /**
     * This is the last entry; the map holds sixteen keys, one per listed subcomponent.
     */
    @IntoMap
    @Binds
    @ClassKey(VoiceGameScreen::class)
    fun bindVoiceGameScreen(builder: VoiceGameComponent.Builder): AndroidInjector.Factory<*>

}
