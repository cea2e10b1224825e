/*
 * One carousel entry whose fields are bound to config keys through @FeatureField, some of them
 * marked @Optional.
 */
package com.dradario.karaoke.feature

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional

class CarouselItem {
    @FeatureField("imageUrl")
    lateinit var imageUrl: String
    @FeatureField("packageName")
    @Optional
    lateinit var packageName: String
    @FeatureField("link")
    @Optional
    lateinit var link: String
    @FeatureField("event")
    @Optional
    lateinit var event: String
    /**
     * Only LINKED items go through the click-limit check in CarouselItemsConfig.
     */
    @FeatureField("type")
    lateinit var type: CarouselItemType
    @FeatureField("tags")
    @Optional
    lateinit var tags: String
    /**
     * With the default ALWAYS, checkVisibility admits the item for VIP and non-VIP users alike.
     */
    @FeatureField("visibility")
    @Optional
    var visibility = CarouselItemVisibility.ALWAYS
    @FeatureField("clickLimit")
    @Optional
    var clickLimit = -1
}
