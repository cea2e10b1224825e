/*
 * A callback type: invoking an instance with a carousel item routes that item.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.feature.CarouselItem

interface CategoriesRouter : (CarouselItem) -> Unit
