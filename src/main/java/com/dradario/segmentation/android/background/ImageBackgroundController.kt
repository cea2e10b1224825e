/*
 * Shows images from an ImageProvider as the view's background, either stepping through the list or
 * jumping to a position. The images are read once at construction. currentPosition indexes that
 * list and is shared by the marker-based and position-based calls. The chosen drawable is decoded
 * on the IO dispatcher and then handed to the view with a transparent color.
 */
package com.dradario.segmentation.android.background

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.segmentation.opengl.SegmentationGlView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates

class ImageBackgroundController(private val context: Context, imageProvider: ImageProvider) :
    BackgroundController {

    override var segmentationGlView: SegmentationGlView by Delegates.notNull()

    private var images = imageProvider.provideImages()
    private var currentPosition = 0

    override suspend fun <T : BackgroundController.ChangeBackgroundData> changeBackground(changeBackgroundData: T) {
        val imageData = when (changeBackgroundData) {
            CurrentChangeBackgroundData -> {
                // Throws if the provider returned an empty list.
                images[currentPosition]
            }
            NextChangeBackgroundData -> {
                // Wraps to the start after the last image: with 3 images, position 2 becomes 0.
                currentPosition = if (currentPosition + 1 > images.size - 1) 0 else currentPosition + 1
                images[currentPosition]
            }
            is DrawableResChangeBackgroundData -> {
                changeBackgroundData.imageData
            }
            else -> error("Unknown ChangeBackgroundData")
        }
        // Decoding runs off the caller's thread, and the function resumes on the original context
        // to update the view.
        val bitmap = withContext(Dispatchers.IO) {
            BitmapFactory.decodeResource(
                context.resources,
                imageData.id
            )
        }
        segmentationGlView.changeBackground(false, bitmap, Color.TRANSPARENT)
    }

    override suspend fun changeBackground(position: Int) {
        // Clamps out-of-range input: with 4 images, 9 becomes 3 and -2 becomes 0.
        currentPosition = position.coerceUnder(images.size)
        changeBackground(CurrentChangeBackgroundData)
    }

    override fun destroy() {
    }

    /**
     * For a maxValue of 0 the upper bound is -1, but coerceAtLeast then yields 0.
     */
    private fun Int.coerceUnder(maxValue: Int) = coerceAtMost(maxValue - 1).coerceAtLeast(0)

    private class DrawableResChangeBackgroundData(val imageData: ImageProvider.ImageData) :
        BackgroundController.ChangeBackgroundData

    interface ImageProvider {
        fun provideImages(): List<ImageData>

        data class ImageData(
            val name: String = String.EMPTY,
            @DrawableRes val previewRes: Int = -1,
            @StringRes val nameRes: Int = -1,
            val blurEnabled: Boolean = false,
            val isVip: Boolean = false,
            val rotationDegrees: Int = 0,
            @DrawableRes val id: Int
        )
    }
}
