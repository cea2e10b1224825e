/*
 * Plays a looping video background by decoding numbered JPEG frames from the app's assets into
 * memory, then handing them out one per read of frame. changeBackground picks a VideoData: the
 * current one, the next one with wraparound, or an explicit one. It loads that video's frames
 * through play, which swaps the shared bitmaps list and returns the old list. deleteBitmaps then
 * recycles the old list, and the GL view is told to switch using the video's rotation.
 * segmentationGlView must be assigned before changeBackground runs. After destroy, frame returns
 * null.
 */
package com.dradario.segmentation.android.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradario.segmentation.common.safeRecycle
import com.dradario.segmentation.opengl.OnBackgroundFrameListener
import com.dradario.segmentation.opengl.SegmentationGlView
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.concurrent.Executors
import kotlin.properties.Delegates

class VideoBackgroundController(
    private val context: Context,
    videoProvider: VideoProvider
) : BackgroundController, OnBackgroundFrameListener {

    interface VideoProvider {
        data class VideoData(
            val path: String = "",
            val rotationDegrees: Int = -90,
            val name: String = "",
            @DrawableRes val previewRes: Int = -1,
            @StringRes val nameRes: Int = -1,
            val blurEnabled: Boolean = false,
            val isVip: Boolean = false
        )

        fun provideVideos(): List<VideoData>
    }

    private class VideoChangeBackgroundData(val videoData: VideoProvider.VideoData) :
        BackgroundController.ChangeBackgroundData

    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned, and
     * changeBackground reads it.
     */
    override var segmentationGlView: SegmentationGlView by Delegates.notNull()

    private var videos: List<VideoProvider.VideoData> = videoProvider.provideVideos()
    private var bitmaps: List<Bitmap>? = ArrayList()
    private var currentPosition = 0
    private var framesCounter = 0

    // Recycles the given frames on a separate thread after a short delay
    private suspend fun deleteBitmaps(bitmaps: List<Bitmap>?) {
        // Each call creates a new single-thread executor, and use closes the dispatcher once
        // withContext returns.
        Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { dispatcher ->
            withContext(dispatcher) {
                delay(500)
                bitmaps?.forEach { it.recycle() }
                System.gc()
            }
        }
    }

    // return old bitmaps
    private fun play(pathAssets: String): List<Bitmap>? {
        val assetManager = context.assets
        // For "sea.mp4" the name becomes "sea", so the frames are read from
        // frame_videos/sea/sea_1.jpg, sea_2.jpg and so on.
        val nameVideo = pathAssets.replace(".mp4", "")

        val arrBitmap = mutableListOf<Bitmap>()

        var numberPic = 1
        var notEnd = true
        // Loading stops at the first frame that fails to open, so frame numbers must run without
        // gaps from 1, and a missing folder yields an empty list.
        while (notEnd) {
            try {
                val bitmap = assetManager.open("frame_videos/${nameVideo}/${nameVideo}_${numberPic}.jpg").use { BitmapFactory.decodeStream(it) }
                arrBitmap.add(bitmap)
                numberPic++
            } catch (error: Exception) {
                notEnd = false
            }
        }
        // The old list is handed back instead of recycled here, so the caller can delay recycling.
        val oldBitmaps = bitmaps
        bitmaps = arrBitmap
        return oldBitmaps
    }

    override fun destroy() {
        bitmaps?.forEach { it.safeRecycle() }
        bitmaps = null
        System.gc()
    }

    override val frame: Bitmap? get() {
        // The counter advances before the read. With 3 frames, reads return indices 1, 2, 0, 1. An
        // empty or null list gives null. The counter is not reset when the list is swapped.
        framesCounter++
        if (framesCounter >= (bitmaps?.size ?: 0)) {
            framesCounter = 0
        }
        return bitmaps?.getOrNull(framesCounter)
    }

    override suspend fun <T : BackgroundController.ChangeBackgroundData> changeBackground(changeBackgroundData: T) {
        val videoData = when (changeBackgroundData) {
            // With an empty videos list this indexing throws.
            CurrentChangeBackgroundData -> videos[currentPosition]

            NextChangeBackgroundData -> {
                var newPosition = currentPosition + 1
                // With 3 videos and currentPosition 2, newPosition 3 exceeds 2 and wraps to 0.
                if (newPosition > videos.size - 1) {
                    newPosition = 0
                }
                currentPosition = newPosition
                videos[newPosition]
            }

            is VideoChangeBackgroundData -> changeBackgroundData.videoData

            else -> throw IllegalStateException("Unknown ChangeBackgroundData")
        }
        // The new frames are published before the old list is recycled, and the recycle waits 500
        // ms, so frames that frame already returned from the old list stay usable for a while.
        deleteBitmaps(play(videoData.path))
        // The view is notified only after the new frames are already published.
        segmentationGlView.changeBackground(true, null, videoData.rotationDegrees)
    }

    override suspend fun changeBackground(position: Int) {
        // The check uses the unclamped position, so repeating the same position skips reloading.
        if (position == currentPosition) return

        // Out-of-range values are clamped: 7 with 3 videos becomes 2, and -1 becomes 0.
        currentPosition = position.coerceAtMost(videos.size - 1).coerceAtLeast(0)
        changeBackground(CurrentChangeBackgroundData)
    }
}
