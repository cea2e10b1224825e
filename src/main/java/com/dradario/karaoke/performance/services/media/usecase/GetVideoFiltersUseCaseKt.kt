/*
 * Module-internal asset path of the presets JSON that GetVideoFiltersUseCase opens.
 */
package com.dradario.karaoke.performance.services.media.usecase

internal const val PRESETS_PATH = "data/video_presets.json"
