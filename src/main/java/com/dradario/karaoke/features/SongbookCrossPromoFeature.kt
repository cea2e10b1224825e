/*
 * Describes a list of cross-promo cells whose properties are each annotated with a feature key.
 * Every property has a default, so an entry can be built with no arguments.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

data class SongbookCrossPromoFeature @JvmOverloads constructor(
    @FeatureField("cross_promo_cells")
    var crossPromoCells: Array<Entry> = emptyArray()
) {
    /**
     * Text fields default to empty strings, repeat and position default to 0, and both colours
     * default to the hex string "#000000".
     */
    data class Entry(
        @FeatureField("name")
        var name: String = "",
        @FeatureField("title")
        var title: String = "",
        @FeatureField("repeat")
        var repeat: Int = 0,
        @FeatureField("position")
        var position: Int = 0,
        @FeatureField("subtitle")
        var subtitle: String = "",
        @FeatureField("image_url")
        var thumbnail: String = "",
        @FeatureField("promo_url")
        var promoUrl: String = "",
        @FeatureField("button_text")
        var buttonText: String = "",
        @FeatureField("button_color")
        var buttonColor: String = "#000000",
        @FeatureField("background_color")
        var backgroundColor: String = "#000000"
    )
}
