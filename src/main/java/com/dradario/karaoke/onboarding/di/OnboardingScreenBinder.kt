/*
 * Registers five premium screen subcomponents with the onboarding component and maps each screen
 * class to its subcomponent builder. This lets dagger.android injection find a factory for those
 * screens while onboarding is running. Each @Binds method puts one builder into a map keyed by
 * screen class and exposes it as an AndroidInjector.Factory. Adding a screen type needs both
 * steps: list its subcomponent here and add a matching map entry below.
 */
package com.dradario.karaoke.onboarding.di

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

@Module(subcomponents = [
    PremiumComponentType1::class,
    PremiumComponentType2::class,
    PremiumComponentType3::class,
    PremiumComponentType4::class,
    PremiumComponentType5::class
])
interface OnboardingScreenBinder {

    /**
     * Class keys must be unique; Dagger rejects two entries with the same key at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType1::class)
    fun bindPremiumBannerScreenType1(builder: PremiumComponentType1.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType2::class)
    fun bindPremiumBannerScreenType2(builder: PremiumComponentType2.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType3::class)
    fun bindPremiumBannerScreenType3(builder: PremiumComponentType3.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType4::class)
    fun bindPremiumBannerScreenType4(builder: PremiumComponentType4.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(PremiumScreenType5::class)
    fun bindPremiumBannerScreenType5(builder: PremiumComponentType5.Builder): AndroidInjector.Factory<*>
}
