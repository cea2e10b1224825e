package com.dradario.segmentation

import android.graphics.Bitmap
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.android.background.VideoBackgroundController.VideoProvider.VideoData
import com.dradario.segmentation.opengl.SegmentationGlView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The background picker's frames and the GL view's ownership of the bitmaps it is handed. */
@RunWith(RobolectricTestRunner::class)
class SegmentationTest {

    private val context = RuntimeEnvironment.getApplication()
    private val view = SegmentationGlView(context)

    @Test
    fun aChosenBackgroundVideoServesItsFramesAndNoneServesNothing() = runBlocking {
        val videos = object : VideoBackgroundController.VideoProvider {
            override fun provideVideos() = listOf(VideoData(path = ""), VideoData(path = "change_bg_port_1.mp4"))
        }
        val controller = VideoBackgroundController(context, videos).apply { create(view) }

        controller.changeBackground(1)
        val frame = controller.frame
        assertEquals(90, frame!!.width)
        assertEquals(160, frame.height)

        // a position past the list is clamped to the last video, which is loaded again
        controller.changeBackground(7)
        assertEquals(160, controller.frame!!.height)

        controller.changeBackground(0)
        assertNull(controller.frame)
    }

    @Test
    fun aMaskTheReleasedViewCannotTakeIsRecycled() {
        val kept = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        view.changeMask(kept, false)
        assertFalse(kept.isRecycled)

        view.release()
        val dropped = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        view.changeMask(dropped, false)
        assertTrue(dropped.isRecycled)
    }
}
