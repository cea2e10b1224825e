package com.dradario.segmentation.android.background

/**
 * Update current background
 */
object CurrentChangeBackgroundData : BackgroundController.ChangeBackgroundData
