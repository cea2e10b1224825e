/*
 * Lists the kinds of carousel item, declared with an IGNORE_CASE name policy from the promos
 * annotations.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.WithNamePolicy
import com.dradario.custompromos.annotations.model.NamePolicy

@WithNamePolicy(NamePolicy.IGNORE_CASE)
enum class CarouselItemType {
    LINKED,
    PROMO,
    FILTER
}
