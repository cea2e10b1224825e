/*
 * Carousel feature root, holding the item configuration read under the key itemsConfig.
 */
package com.dradario.karaoke.feature

import com.dradario.custompromos.annotations.FeatureField

class CarouselFeature {

    @FeatureField("itemsConfig")
    lateinit var itemsConfig: CarouselItemsConfig
}
