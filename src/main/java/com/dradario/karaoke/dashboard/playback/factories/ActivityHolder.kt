/*
 * Supplies the playback graph with a UnitAction that, when invoked, calls backImpl on the
 * KaraokeActivity handed in by the subcomponent builder.
 */
package com.dradario.karaoke.dashboard.playback.factories

import com.dradario.karaoke.base.KaraokeActivity
import dagger.Module
import dagger.Provides

@Deprecated("")
@Module
internal class ActivityHolder(private val activity: KaraokeActivity) {

    @Provides
    fun createBackAction(): UnitAction {
        return object : UnitAction() {
            override fun invoke(unit: Unit) {
                activity.backImpl()
            }
        }
    }
}
