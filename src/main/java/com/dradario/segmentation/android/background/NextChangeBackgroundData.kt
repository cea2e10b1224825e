package com.dradario.segmentation.android.background

/**
 * Change to next background if it is possible
 */
object NextChangeBackgroundData : BackgroundController.ChangeBackgroundData
