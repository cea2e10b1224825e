/*
 * Contract for anything that can supply a list of camera filters on request.
 */
package com.dradario.segmentation.opengl

interface FiltersProvider {
    fun provideFilters(): List<CameraFilter>
}
