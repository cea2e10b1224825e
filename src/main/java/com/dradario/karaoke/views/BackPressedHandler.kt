/*
 * Exposes back-press notifications as an Observable stream of Unit values.
 */
package com.dradario.karaoke.views

import io.reactivex.Observable

interface BackPressedHandler {
    val backPressedEvents: Observable<Unit>
}
