/*
 * Checks three parts of the segmentation code under Robolectric, each test with its own unattached
 * SegmentationGlView. VideoBackgroundController loads frames from a provider's list of videos. The
 * view takes or recycles the mask bitmaps it is handed, depending on whether it has been released.
 * CameraXController reports an image rotation that combines the front sensor with the display
 * rotation.
 */
package com.dradario.segmentation

import android.graphics.Bitmap
import android.os.Looper
import android.util.Size
import android.view.Surface
import androidx.activity.ComponentActivity
import com.dradario.karaoke.grantAFrontCamera
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.android.background.VideoBackgroundController.VideoProvider.VideoData
import com.dradario.segmentation.camera.CameraController
import com.dradario.segmentation.camera.CameraImage
import com.dradario.segmentation.camera.CameraXController
import com.dradario.segmentation.opengl.SegmentationGlView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplay

/** The background picker's frames, the GL view's ownership of the bitmaps it is handed and the camera's image rotation. */
@RunWith(RobolectricTestRunner::class)
class SegmentationTest {

    private val context = RuntimeEnvironment.getApplication()
    private val view = SegmentationGlView(context)

    @Test
    fun aChosenBackgroundVideoServesItsFramesAndNoneServesNothing() = runBlocking {
        // Two entries: position 0 ends with no frame, and position 1 names a bundled video whose
        // frames are 90 by 160.
        val videos = object : VideoBackgroundController.VideoProvider {
            override fun provideVideos() = listOf(VideoData(path = ""), VideoData(path = "change_bg_port_1.mp4"))
        }
        // create(view) ties the controller to the GL view before any background is chosen.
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
        // A live view takes the bitmap over and leaves it unrecycled.
        view.changeMask(kept, false)
        assertFalse(kept.isRecycled)

        view.release()
        val dropped = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // After release the view cannot use the bitmap and recycles it itself, so the caller does
        // not have to.
        view.changeMask(dropped, false)
        assertTrue(dropped.isRecycled)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theFrontCameraStartedInLandscapeTurnsItsImageByTheDisplayRotation() {
        grantAFrontCamera(context)
        // the device turned to landscape: the display is drawn a quarter turn round
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90)
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The value -1 tells a callback that never came apart from a reported rotation of 0.
        var rotation = -1
        val camera = CameraXController(owner, view, owner).apply {
            setStateListener(object : CameraController.StateListener {
                override fun onImageRotation(rotationDegrees: Int, flip: Boolean) { rotation = rotationDegrees }
                override fun onNewSize(size: Size) = Unit
                override fun onNewMaskImage(cameraImage: CameraImage) = Unit
            })
        }
        camera.open(Size(480, 640))
        // Idling lets the posted camera setup run and report its rotation before the camera is
        // closed.
        shadowOf(Looper.getMainLooper()).idle()
        camera.close()
        // the front sensor's 270 plus the display's 90
        assertEquals(0, rotation)
    }
}
