/*
 * Function type that takes a carousel item and returns nothing.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.features.CarouselItem

interface CarouselItemHandler : (CarouselItem) -> Unit
