/*
 * Draw data is either a Record carrying sizes and a scaled flag, or Draw.
 */
package com.dradario.segmentation.recording

sealed class DrawData {
    class Record(val width: Int, val height: Int, val recordWidth: Int, val recordHeight: Int, val scaled: Boolean = false): DrawData()
    object Draw: DrawData()
}
