/*
 * Render events: image, mask, background, filter and LUT changes, blur and segmentation toggles,
 * destroy.
 */
package com.dradario.segmentation.recording

enum class RenderEventType {
    CHANGE_MAIN_IMAGE,
    CHANGE_MASK,
    CHANGE_BACKGROUND,
    CHANGE_FILTER,
    CHANGE_LUT,
    ENABLE_BLUR,
    DISABLE_BLUR,
    ENABLE_SEGMENTATION,
    DISABLE_SEGMENTATION,
    DESTROY
}
