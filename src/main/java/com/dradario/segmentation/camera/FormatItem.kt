/*
 * Describes one camera entry: display title, lens facing, id and format.
 */
package com.dradario.segmentation.camera

data class FormatItem(
    val title: String,
    val lensFacing: Int,
    val cameraId: String,
    val format: Int
)
