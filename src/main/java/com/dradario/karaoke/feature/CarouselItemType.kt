/*
 * Carousel item kinds, matched ignoring case; only LINKED is subject to click-limit filtering.
 */
package com.dradario.karaoke.feature

import com.dradario.custompromos.annotations.WithNamePolicy
import com.dradario.custompromos.annotations.model.NamePolicy

@WithNamePolicy(value = NamePolicy.IGNORE_CASE)
enum class CarouselItemType {
    LINKED,
    PROMO,
    FILTER,
    CROSS
}
