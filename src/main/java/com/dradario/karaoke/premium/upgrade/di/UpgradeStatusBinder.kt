/*
 * Registers, for each of seven screen classes, the builder of that screen's own Dagger
 * subcomponent as an AndroidInjector.Factory in a multibound map keyed by the screen class.
 * Listing the same subcomponents in the module annotation makes Dagger generate them as children
 * of whichever component installs this module, so their builders can be bound here. At injection
 * time an injector can look up the factory by the screen's runtime class, then create that
 * screen's subcomponent and inject the screen with it.
 */
package com.dradario.karaoke.premium.upgrade.di

import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartComponent
import com.dradario.karaoke.premium.special_offer.SpecialOfferScreen
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferComponent
import com.dradario.karaoke.premium.type1.PremiumScreenType1
import com.dradario.karaoke.premium.type1.di.PremiumComponentType1
import com.dradario.karaoke.premium.type2.PremiumScreenType2
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2
import com.dradario.karaoke.premium.type3.PremiumScreenType3
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3
import com.dradario.karaoke.premium.type4.PremiumScreenType4
import com.dradario.karaoke.premium.type4.di.PremiumComponentType4
import com.dradario.karaoke.premium.type5.PremiumScreenType5
import com.dradario.karaoke.premium.type5.di.PremiumComponentType5
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Each builder bound below needs its subcomponent listed here; otherwise Dagger has no binding for
 * that builder and the build fails.
 */
@Module(subcomponents = [
    PremiumComponentType1::class,
    PremiumComponentType2::class,
    PremiumComponentType3::class,
    PremiumComponentType4::class,
    PremiumComponentType5::class,
    SpecialOfferComponent::class,
    LocalTrialStartComponent::class
])
interface UpgradeStatusBinder {

    /**
     * Two methods with the same class key would fail Dagger's build, so each screen class may
     * appear only once among these bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType1::class)
    fun bindPremiumScreen1(builder: PremiumComponentType1.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType2::class)
    fun bindPremiumScreen2(builder: PremiumComponentType2.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType3::class)
    fun bindPremiumScreen3(builder: PremiumComponentType3.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType4::class)
    fun bindPremiumScreen4(builder: PremiumComponentType4.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType5::class)
    fun bindPremiumScreen5(builder: PremiumComponentType5.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(SpecialOfferScreen::class)
    fun bindSpecialOfferScreen(builder: SpecialOfferComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(LocalTrialStartScreen::class)
    fun bindStartScreen(builder: LocalTrialStartComponent.Builder): AndroidInjector.Factory<*>
}
