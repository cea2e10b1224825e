/*
 * Dagger Android injector for UpgradeStatusActivity whose builder turns the seeded activity into
 * an UpgradeStatusActivityModule, so the module always wraps the same activity instance being
 * injected.
 */
package com.dradario.karaoke.premium.upgrade.injection

import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import dagger.android.AndroidInjector

interface UpgradeStatusSubcomponent : AndroidInjector<UpgradeStatusActivity> {
    abstract class Builder : AndroidInjector.Builder<UpgradeStatusActivity>() {
        override fun seedInstance(instance: UpgradeStatusActivity) {
            activityModule(UpgradeStatusActivityModule(instance))
        }

        abstract fun activityModule(module: UpgradeStatusActivityModule): Builder
    }
}
