package com.dradario.karaoke.repositories.filters

import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.segmentation.opengl.CameraFilter
import com.dradario.segmentation.opengl.FilterInfo
import com.dradario.segmentation.opengl.FilterType
import com.dradario.segmentation.opengl.FiltersProvider

/**
 * Fixed catalogue of camera filters. Every call to provideFilters builds a new list.
 */
class FiltersRepository : FiltersProvider {

    /**
     * The first entry sets no type and has an empty image path, unlike all the others. Each BLEND
     * entry points to a jpg under blend_filters and each LUT entry to a webp under lut_filters.
     * BLEND entries without blendMethod take the CameraFilter default. Palm and golden use
     * MULTIPLY, and flare and retro use SCREEN. tuneNameId and iconId are resource references, so
     * each needs a matching string and drawable resource.
     */
    override fun provideFilters(): List<CameraFilter> = listOf(

        CameraFilter(
            tuneNameId = R.string.tune_none_video,
            iconId = R.drawable.ic_change_bg_placeholder,
            assetPathImage = String.EMPTY
        ),

        CameraFilter(
            tuneNameId = R.string.tune_vhs_1,
            type = FilterType.BLEND,
            assetPathImage = "blend_filters/vhs_1.jpg",
            iconId = R.drawable.ic_filter_vhs_1
        ),
        CameraFilter(
            tuneNameId = R.string.tune_vhs_2,
            type = FilterType.BLEND,
            assetPathImage = "blend_filters/vhs_2.jpg",
            iconId = R.drawable.ic_filter_vhs_2
        ),
        CameraFilter(
            tuneNameId = R.string.tune_plastic,
            type = FilterType.BLEND,
            assetPathImage = "blend_filters/plastic.jpg",
            iconId = R.drawable.ic_filter_plastic
        ),
        CameraFilter(
            tuneNameId = R.string.tune_palm,
            type = FilterType.BLEND,
            assetPathImage = "blend_filters/palm.jpg",
            blendMethod = FilterInfo.BlendMode.MULTIPLY,
            iconId = R.drawable.ic_filter_palm
        ),
        CameraFilter(
            tuneNameId = R.string.tune_golden,
            type = FilterType.BLEND,
            assetPathImage = "blend_filters/golden.jpg",
            blendMethod = FilterInfo.BlendMode.MULTIPLY,
            iconId = R.drawable.ic_filter_golden
        ),
        CameraFilter(
            tuneNameId = R.string.tune_flare,
            type = FilterType.BLEND,
            assetPathImage = "blend_filters/flare.jpg",
            blendMethod = FilterInfo.BlendMode.SCREEN,
            iconId = R.drawable.ic_filter_flare
        ),
        CameraFilter(
            tuneNameId = R.string.tune_retro,
            type = FilterType.BLEND,
            assetPathImage = "blend_filters/retro.jpg",
            blendMethod = FilterInfo.BlendMode.SCREEN,
            iconId = R.drawable.ic_filter_retro
        ),

        CameraFilter(
            tuneNameId = R.string.tune_vintage,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/vintage.webp",
            iconId = R.drawable.ic_filter_vintage
        ),
        CameraFilter(
            tuneNameId = R.string.tune_postcard,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/postcard.webp",
            iconId = R.drawable.ic_filter_postcard
        ),
        CameraFilter(
            tuneNameId = R.string.tune_amelie,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/amelie.webp",
            iconId = R.drawable.ic_filter_amelie
        ),
        CameraFilter(
            tuneNameId = R.string.tune_ny,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/new_york.webp",
            iconId = R.drawable.ic_filter_new_york
        ),
        CameraFilter(
            tuneNameId = R.string.tune_sf,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/san_francisco.webp",
            iconId = R.drawable.ic_filter_san_francisco
        ),
        CameraFilter(
            tuneNameId = R.string.tune_london,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/london.webp",
            iconId = R.drawable.ic_filter_london
        ),
        CameraFilter(
            tuneNameId = R.string.tune_brown,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/brown.webp",
            iconId = R.drawable.ic_filter_brown
        ),
        CameraFilter(
            tuneNameId = R.string.tune_forest,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/forest.webp",
            iconId = R.drawable.ic_filter_forest
        ),
        CameraFilter(
            tuneNameId = R.string.tune_honeymoon,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/honeymoon.webp",
            iconId = R.drawable.ic_filter_honeymoon
        ),
        CameraFilter(
            tuneNameId = R.string.tune_pink_vintage,
            type = FilterType.LUT,
            assetPathImage = "lut_filters/pink_vintage.webp",
            iconId = R.drawable.ic_filter_pink_vintage
        )
    )

}
