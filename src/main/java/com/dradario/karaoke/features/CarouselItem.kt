/*
 * Describes one carousel entry. Reading any lateinit field before it is assigned throws
 * UninitializedPropertyAccessException, and that includes the @Optional ones.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.Optional

class CarouselItem {
    lateinit var imageUrl: String
    lateinit var type: CarouselItemType
    @Optional
    lateinit var link: String
    @Optional
    lateinit var event: String
    @Optional
    lateinit var tags: String
}
