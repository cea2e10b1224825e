/*
 * Holds the carousel item configuration, which must be assigned before it is read.
 */
package com.dradario.karaoke.features

class CarouselFeature {
    lateinit var itemsConfig: CarouselItemsConfig
}
