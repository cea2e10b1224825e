/*
 * Effect value holding a file path, an image id and a VIP flag; none is the placeholder whose path
 * is "none".
 */
package com.dradario.karaoke.performance.effects

data class DeepArEffect(
        val filePath: String,
        val imageId: Int,
        val isVip: Boolean
) {
    companion object {
        val none = DeepArEffect(filePath = "none", imageId = 0, isVip = false)
    }
}
