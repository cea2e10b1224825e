/*
 * Lists the three filter kinds EMPTY, LUT and BLEND as plain constants.
 */
package com.dradario.segmentation.opengl

enum class FilterType { EMPTY, LUT, BLEND }
