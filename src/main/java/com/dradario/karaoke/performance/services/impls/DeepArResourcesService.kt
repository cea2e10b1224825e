/*
 * Builds lists of DeepAR filters and masks from a bundled JSON asset. The asset is parsed once, on
 * first access, and then cached. Each getter returns a new Single that maps the cached entries on
 * the io scheduler. The mapping turns file names into asset URLs and resource names into resource
 * ids.
 */
package com.dradario.karaoke.performance.services.impls

import android.content.Context
import com.dradario.karaoke.performance.effects.DeepArEffect
import com.dradario.karaoke.performance.effects.DeepArFilter
import com.dradario.karaoke.performance.entities.DeepArResources
import com.dradario.karaoke.performance.services.PerformanceDataSource
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DeepArResourcesService(
        private val appContext: Context,
        private val gson: Gson
) : PerformanceDataSource {

    /**
     * Default lazy is synchronized, so concurrent io subscriptions parse the file only once.
     */
    private val deepArResourcesJson: DeepArResources by lazy {
        gson.fromJson(
                appContext.assets.open("data/deepAR.json").bufferedReader().use { it.readText() },
                DeepArResources::class.java
        )
    }

    override val songs: Single<List<DeepArFilter>>
        get() = Single.fromCallable {
            deepArResourcesJson.filters.map {
                DeepArFilter(it.fileName.toAssetUrl(), getResourceId(appContext, it.resourceType, it.resourceId))
            }
        }.subscribeOn(Schedulers.io())

    override val presets: Single<List<DeepArEffect>>
        get() = Single.fromCallable {
            deepArResourcesJson.masks.map {
                DeepArEffect(
                        it.fileName.toAssetUrl(),
                        getResourceId(appContext, it.resourceType, it.resourceId),
                        it.isVip
                )
            }
        }.subscribeOn(Schedulers.io())

    private fun String.toAssetUrl(): String = "file:///android_asset/deepAR/$this"

    private fun getResourceId(context: Context, resourceType: String, resourceId: String): Int {
        // getIdentifier returns 0 when no resource of that name and type exists in this package.
        return context.resources.getIdentifier(resourceId, resourceType, context.packageName)
    }
}
