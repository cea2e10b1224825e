/*
 * Audience rules for items; HIDDEN matches no checkVisibility branch, so such items are never
 * listed.
 */
package com.dradario.karaoke.feature

import com.dradario.custompromos.annotations.WithNamePolicy
import com.dradario.custompromos.annotations.model.NamePolicy

@WithNamePolicy(value = NamePolicy.IGNORE_CASE)
enum class CarouselItemVisibility {
    HIDDEN,
    VIP,
    FREE,
    ALWAYS
}
