/*
 * Supplies the fixed list of camera filters that the segmentation library asks a FiltersProvider
 * for. Each call to provideFilters builds a new list in a fixed order: a no-filter entry first,
 * then seven BLEND image overlays, then ten LUT color tables. Every entry is tied to a string name
 * and a preview drawable.
 */
package com.dradario.karaoke.repositories.filters

import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.segmentation.opengl.CameraFilter
import com.dradario.segmentation.opengl.FilterInfo
import com.dradario.segmentation.opengl.FilterType
import com.dradario.segmentation.opengl.FiltersProvider

/**
 * Holds no state, so every call returns the same entries in the same order. To add a filter,
 * append a CameraFilter whose type matches the folder its file sits in, and give it a string and a
 * drawable resource. Set blendMode only when the default mode is not wanted. Nothing in this class
 * checks that a path or resource exists.
 */
class FiltersRepository : FiltersProvider {

    /**
     * The first entry sets no type and has an empty image path, unlike all the others. Each BLEND
     * entry points to a jpg under blend_filters and each LUT entry to a webp under lut_filters.
     * BLEND entries without blendMode take the CameraFilter default. Palm and golden use
     * MULTIPLY, and flare and retro use SCREEN. nameRes and previewRes are resource references, so
     * each needs a matching string and drawable resource.
     */
    override fun provideFilters(): List<CameraFilter> = listOf(

        CameraFilter(
            nameRes = R.string.tune_none_video,
            previewRes = R.drawable.ic_change_bg_placeholder,
            path = String.EMPTY
        ),

        CameraFilter(
            nameRes = R.string.tune_vhs_1,
            type = FilterType.BLEND,
            path = "blend_filters/vhs_1.jpg",
            previewRes = R.drawable.ic_filter_vhs_1
        ),
        CameraFilter(
            nameRes = R.string.tune_vhs_2,
            type = FilterType.BLEND,
            path = "blend_filters/vhs_2.jpg",
            previewRes = R.drawable.ic_filter_vhs_2
        ),
        CameraFilter(
            nameRes = R.string.tune_plastic,
            type = FilterType.BLEND,
            path = "blend_filters/plastic.jpg",
            previewRes = R.drawable.ic_filter_plastic
        ),
        CameraFilter(
            nameRes = R.string.tune_palm,
            type = FilterType.BLEND,
            path = "blend_filters/palm.jpg",
            blendMode = FilterInfo.BlendMode.MULTIPLY,
            previewRes = R.drawable.ic_filter_palm
        ),
        CameraFilter(
            nameRes = R.string.tune_golden,
            type = FilterType.BLEND,
            path = "blend_filters/golden.jpg",
            blendMode = FilterInfo.BlendMode.MULTIPLY,
            previewRes = R.drawable.ic_filter_golden
        ),
        CameraFilter(
            nameRes = R.string.tune_flare,
            type = FilterType.BLEND,
            path = "blend_filters/flare.jpg",
            blendMode = FilterInfo.BlendMode.SCREEN,
            previewRes = R.drawable.ic_filter_flare
        ),
        CameraFilter(
            nameRes = R.string.tune_retro,
            type = FilterType.BLEND,
            path = "blend_filters/retro.jpg",
            blendMode = FilterInfo.BlendMode.SCREEN,
            previewRes = R.drawable.ic_filter_retro
        ),

        CameraFilter(
            nameRes = R.string.tune_vintage,
            type = FilterType.LUT,
            path = "lut_filters/vintage.webp",
            previewRes = R.drawable.ic_filter_vintage
        ),
        CameraFilter(
            nameRes = R.string.tune_postcard,
            type = FilterType.LUT,
            path = "lut_filters/postcard.webp",
            previewRes = R.drawable.ic_filter_postcard
        ),
        CameraFilter(
            nameRes = R.string.tune_amelie,
            type = FilterType.LUT,
            path = "lut_filters/amelie.webp",
            previewRes = R.drawable.ic_filter_amelie
        ),
        CameraFilter(
            nameRes = R.string.tune_ny,
            type = FilterType.LUT,
            path = "lut_filters/new_york.webp",
            previewRes = R.drawable.ic_filter_new_york
        ),
        CameraFilter(
            nameRes = R.string.tune_sf,
            type = FilterType.LUT,
            path = "lut_filters/san_francisco.webp",
            previewRes = R.drawable.ic_filter_san_francisco
        ),
        CameraFilter(
            nameRes = R.string.tune_london,
            type = FilterType.LUT,
            path = "lut_filters/london.webp",
            previewRes = R.drawable.ic_filter_london
        ),
        CameraFilter(
            nameRes = R.string.tune_brown,
            type = FilterType.LUT,
            path = "lut_filters/brown.webp",
            previewRes = R.drawable.ic_filter_brown
        ),
        CameraFilter(
            nameRes = R.string.tune_forest,
            type = FilterType.LUT,
            path = "lut_filters/forest.webp",
            previewRes = R.drawable.ic_filter_forest
        ),
        CameraFilter(
            nameRes = R.string.tune_honeymoon,
            type = FilterType.LUT,
            path = "lut_filters/honeymoon.webp",
            previewRes = R.drawable.ic_filter_honeymoon
        ),
        CameraFilter(
            nameRes = R.string.tune_pink_vintage,
            type = FilterType.LUT,
            path = "lut_filters/pink_vintage.webp",
            previewRes = R.drawable.ic_filter_pink_vintage
        )
    )

}
