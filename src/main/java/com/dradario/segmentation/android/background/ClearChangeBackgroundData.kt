package com.dradario.segmentation.android.background

/**
 * Change to unblurred background
 */
object ClearChangeBackgroundData : BackgroundController.ChangeBackgroundData
