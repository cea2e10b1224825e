/*
 * Model for the more-apps screen. It builds the app list once through AppModelMapper and caches it
 * in apps. updateApps empties the cache so that the next getApps call rebuilds it. getApps returns
 * the cached mutable list itself.
 */
package com.dradario.moreapps.model

import com.dradario.moreapps.MoreAppsContract
import com.dradario.moreapps.MoreAppsResolver
import com.dradario.moreapps.model.entity.AppModel

class MoreAppsManager(private val resolver: MoreAppsResolver) : MoreAppsContract.Model {

    companion object {
        const val NAME_METRONOME = "metronome"
        const val NAME_DRUMS = "drums"
        const val NAME_GUITAR_PLAY = "guitar_play"
        const val NAME_GUITAR = "guitar"
        const val NAME_KARAOKE = "karaoke"
        const val NAME_MUSIC_ZEN = "music_zen"
        const val NAME_PIANO = "piano"
        const val NAME_PIANO_CRUSH = "piano_crush"
        const val NAME_TOY_GUITAR = "toy_guitar"
        const val NAME_TUNER = "tuner"
        const val NAME_UKULELE = "ukulele"
        const val NAME_XYLOPHONE = "xylophone"
        const val NAME_BEAT_MAKER = "beat_maker"
        const val NAME_BEAT_MAKER_STAR = "beat_maker_star"
        /**
         * AppModelMapper sets isDefault from this list of names.
         */
        val defaultAppNames = arrayOf(
                NAME_DRUMS,
                NAME_GUITAR,
                NAME_GUITAR_PLAY,
                NAME_METRONOME,
                NAME_PIANO,
                NAME_TOY_GUITAR,
                NAME_TUNER,
                NAME_UKULELE,
                NAME_XYLOPHONE,
                NAME_BEAT_MAKER,
                NAME_BEAT_MAKER_STAR,
                NAME_PIANO_CRUSH,
                NAME_KARAOKE,
                NAME_MUSIC_ZEN
        )
    }

    /**
     * Falls back to "More Apps" when there is no feature or no screen title.
     */
    override fun getTitle() = resolver.feature?.screenTitle ?: "More Apps"

    private val apps = mutableListOf<AppModel>()

    override fun getApps(): MutableList<AppModel> {
        // An empty cache counts as not loaded, so a mapping that yields no apps is rerun on every
        // call.
        if (apps.isEmpty()) {
            apps.addAll(AppModelMapper.transformAppModels(resolver))
        }
        return apps
    }

    override fun updateApps() {
        apps.clear()
    }

    /**
     * Installation state is asked of the resolver again rather than read from the cached
     * isInstalled, and reading this property loads the list if needed.
     */
    override val notInstalledAppsCount get() = getApps().filterNot(this::isAppInstalled).size

    override fun isAppInstalled(app: AppModel) = resolver.isAppInstalled(app.packageName)

    override fun getAppByIndex(index: Int): AppModel? {
        // Returns null for an index outside the list.
        return getApps().getOrNull(index)
    }

}
