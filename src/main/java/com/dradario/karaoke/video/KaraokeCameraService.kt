/*
 * Runs the karaoke camera preview and recording by wiring a CameraX camera, an ML Kit segmentation
 * executor and a blur and a video background controller into one segmentation controller that
 * draws into the given GL view. init has to run first, because it creates that controller with the
 * view and the video background. Backgrounds and filters are chosen by index into lists read once
 * from the providers at construction. Recording needs prepareRecording before startRecording.
 * prepareRecording registers the state listener that later runs the stored start callback and sets
 * the flag that pause and resume check.
 */
package com.dradario.karaoke.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import com.dradario.karaoke.performance.services.media.video.CameraService
import com.dradario.segmentation.android.InitRecordingData
import com.dradario.segmentation.android.SegmentationCameraController
import com.dradario.segmentation.android.SegmentationController
import com.dradario.segmentation.android.background.BackgroundController
import com.dradario.segmentation.android.background.BlurBackgroundController
import com.dradario.segmentation.android.background.CurrentChangeBackgroundData
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.camera.CameraController
import com.dradario.segmentation.camera.CameraXController
import com.dradario.segmentation.core.executors.MlKitSegmentationExecutor
import com.dradario.segmentation.core.executors.SegmentationExecutor
import com.dradario.segmentation.opengl.CameraFilter
import com.dradario.segmentation.opengl.FilterInfo
import com.dradario.segmentation.opengl.FilterType
import com.dradario.segmentation.opengl.FiltersProvider
import com.dradario.segmentation.opengl.LutInfo
import com.dradario.segmentation.opengl.SegmentationGlView
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Portrait 720x1280 is used by start, switchCamera and as the desired recording size until
 * presetRecordingSize replaces it.
 */
private const val DEFAULT_PRESET_WIDTH = 720
private const val DEFAULT_PRESET_HEIGHT = 1280

@SuppressLint("MissingPermission")
class KaraokeCameraService(
    private val cameraView: SegmentationGlView,
    private val videoProvider: VideoBackgroundController.VideoProvider,
    private val filtersProvider: FiltersProvider,
    private val lifecycleOwner: LifecycleOwner
) : CameraService {

    /**
     * Only the STARTED state listener sets this to true, and both endRecording overloads set it to
     * false, so pauseRecording and resumeRecording do nothing until the recorder has really
     * started.
     */
    private var isRecording = false
    /**
     * Held until the recorder reports STARTED, then called once and cleared, so a later STARTED
     * state does not call it again.
     */
    private var onRecordingStarted: (() -> Unit)? = null

    private var size = Size(DEFAULT_PRESET_WIDTH, DEFAULT_PRESET_HEIGHT)

    private val context = cameraView.context
    private val filters: List<CameraFilter> = filtersProvider.provideFilters()
    private val videoBgs = videoProvider.provideVideos()

    /**
     * These lazy controllers are built on first use, which is normally the create call in init;
     * building segmentationController also builds the camera and the executor.
     */
    private val cameraController: CameraController by lazy {
        CameraXController(
            context,
            cameraView,
            lifecycleOwner
        )
    }

    private val segmentationExecutor: SegmentationExecutor by lazy {
        MlKitSegmentationExecutor()
    }

    private val segmentationController: SegmentationController by lazy {
        SegmentationCameraController(
            cameraController,
            segmentationExecutor
        )
    }

    private val videoBackgroundController by lazy {
        VideoBackgroundController(
            context,
            videoProvider
        )
    }

    private val blurBackgroundController: BackgroundController by lazy {
        BlurBackgroundController()
    }

    /**
     * An empty path returns null, and so does a stream that BitmapFactory cannot decode; setFilter
     * treats either case as "no filter". A missing asset makes open throw IOException instead.
     */
    private fun getBitmapFromAsset(context: Context, path: String): Bitmap? {
        if (path.isEmpty()) {
            return null
        }

        val assetManager = context.assets
        val istr: InputStream = assetManager.open(path)

        val bitmap = BitmapFactory.decodeStream(istr)
        istr.close()
        return bitmap
    }

    override fun init() {
        segmentationController.create(
            cameraView,
            videoBackgroundController
        )

        // Segmentation starts off, so the plain camera image shows until setVideoBg picks a blur
        // or video background.
        segmentationController.enableSegmentation(false)
    }

    override fun resume() {
        segmentationController.resume()
    }

    override fun start() {
        segmentationController.start(size)
    }

    override fun pause() {
        segmentationController.pause()
    }

    override fun stop() {
        segmentationController.stop()
    }

    /**
     * Stops before destroying, and runs onComplete synchronously once destroy returns.
     */
    override fun release(onComplete: () -> Unit) {
        segmentationController.stop()
        segmentationController.destroy(true)
        onComplete()
    }

    override fun presetRecordingSize(width: Int, height: Int) {
        size = Size(width, height)
    }

    /**
     * Positions outside the list are ignored. An entry with an empty path and no blur turns
     * segmentation off. Blur wins over any path, so an entry with path "" and blurEnabled true
     * uses the blur controller. Any other entry switches to the video controller and passes the
     * same position to it as the background index.
     */
    override fun setVideoBg(position: Int) {
        val videoData = videoBgs.getOrNull(position) ?: return

        when {
            videoData.path.isEmpty() && !videoData.blurEnabled -> segmentationController.enableSegmentation(
                false
            )
            videoData.blurEnabled -> {
                segmentationController.enableSegmentation(true)
                segmentationController.changeBackgroundController(blurBackgroundController)
                segmentationController.changeBackground(CurrentChangeBackgroundData)
            }
            else -> {
                segmentationController.enableSegmentation(true)
                segmentationController.changeBackgroundController(videoBackgroundController)
                segmentationController.changeBackground(position)
            }
        }
    }

    /**
     * A null bitmap clears both the LUT and the blend filter. A LUT clears the blend first and a
     * BLEND clears the LUT first, so at most one of them is active. If a bitmap exists and the
     * type is neither LUT nor BLEND, no branch runs and the current state stays.
     */
    override fun setFilter(position: Int) {
        val filter = filters.getOrNull(position) ?: return

        val bitmap = getBitmapFromAsset(context, filter.path)

        when {
            bitmap == null -> {
                segmentationController.changeLut(LutInfo.NotUse)
                segmentationController.changeFilter(FilterInfo.NotUse)
            }
            filter.type == FilterType.LUT -> {
                segmentationController.changeFilter(FilterInfo.NotUse)
                segmentationController.changeLut(LutInfo.Use(bitmap))
            }
            filter.type == FilterType.BLEND -> {
                segmentationController.changeLut(LutInfo.NotUse)
                segmentationController.changeFilter(FilterInfo.Use(bitmap, blendMode = filter.blendMode))
            }
        }
    }

    /**
     * Resets the background and the filter to index 0 before switching lenses, and gives the new
     * camera the preset size.
     */
    override fun switchCamera() {
        setVideoBg(0)
        setFilter(0)
        segmentationController.switch(size)
    }

    /**
     * The stored callback is not called here; the listener set in prepareRecording calls it when
     * the recorder reports STARTED.
     */
    override fun startRecording(onStarted: () -> Unit) {
        onRecordingStarted = onStarted
        segmentationController.startRecording()
        resume()
    }

    /**
     * Clears the flag and calls onComplete right after the stop request, without waiting for a
     * recorder state.
     */
    override fun endRecording(onComplete: () -> Unit) {
        segmentationController.stopRecording()
        isRecording = false

        onComplete()
    }

    override fun pauseRecording() {
        if (isRecording) {
            segmentationController.pauseRecording()
        }
    }

    override fun resumeRecording() {
        if (isRecording) {
            segmentationController.resumeRecording()
        }
    }

    /**
     * The on-screen view size and the preset size reach the recorder separately, and its error and
     * info events are only logged.
     */
    @Throws(IOException::class)
    override fun prepareRecording(path: String, viewSize: Size) {
        val file = File(path)

        // displayWidth and displayHeight are the on-screen view size, while desiredWidth and desiredHeight come from
        // the preset recording size.
        val recordingConfig = InitRecordingData(
            saveToFile = file,
            displayWidth = viewSize.width,
            displayHeight = viewSize.height,
            desiredWidth = size.width,
            desiredHeight = size.height,
            errorListener = { _, what, extra ->
                Timber.e("what=$what, extra=$extra")
            },
            infoListener = { _, what, extra ->
                Timber.i("what=$what, extra=$extra")
            }
        )

        segmentationController.initRecording(recordingConfig)

        // Notify the pending start callback once the recorder actually starts
        segmentationController.setRecordingStateListener(object :
            SegmentationController.RecordingStateListener {
            override fun onNewState(state: SegmentationController.RecordingState) {

                // Only STARTED is handled, so other states leave isRecording as it was; this is
                // why both endRecording overloads reset it themselves.
                if (state == SegmentationController.RecordingState.STARTED) {
                    onRecordingStarted?.invoke()
                    onRecordingStarted = null
                    isRecording = true
                }
            }
        })
    }

    /**
     * Does the same as the other overload but takes no completion callback.
     */
    override fun endRecording() {
        segmentationController.stopRecording()
        isRecording = false
    }
}
