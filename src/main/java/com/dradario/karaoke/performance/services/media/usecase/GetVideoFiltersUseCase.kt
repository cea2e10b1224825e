/*
 * Loads video filter presets from a bundled JSON asset and parses them with Gson into an array of
 * VideoFilter name and settings pairs; each execute call reads and parses the asset again.
 */
package com.dradario.karaoke.performance.services.media.usecase

import android.content.Context
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.performance.services.media.video.entities.VideoFilter
import com.google.gson.GsonBuilder
import javax.inject.Inject

class GetVideoFiltersUseCase @Inject constructor(
        private val context: Context
) : UseCase<Unit, Array<VideoFilter>> {

    override fun execute(param: Unit): Array<VideoFilter> {
        // The use block closes the asset stream once the bytes are turned into a UTF-8 string,
        // even if reading throws.
        val json = context.assets.open(PRESETS_PATH).use {
            val buffer = ByteArray(it.available())
            it.read(buffer)
            String(buffer, Charsets.UTF_8)
        }

        return GsonBuilder()
                .create()
                .fromJson(json, Array<VideoFilter>::class.java)
    }
}
