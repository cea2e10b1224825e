/*
 * Wraps the carousel item array. isNotEmpty throws if items was never assigned.
 */
package com.dradario.karaoke.features

class CarouselItemsConfig {
    lateinit var items: Array<CarouselItem>
    val isNotEmpty
        get() = items.isNotEmpty()
}
