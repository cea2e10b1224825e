/*
 * Premium screen types keyed by integer id. IDLE (-1) is the lookup fallback.
 */
package com.dradario.karaoke.onloarding

enum class CustomPremiumScreenType(val id: Int) {

    IDLE(-1)
}
