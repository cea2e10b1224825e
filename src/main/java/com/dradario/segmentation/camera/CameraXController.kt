/*
 * Runs the camera through CameraX, binding a preview that renders into the segmentation view's
 * surface and an analysis stream whose frames go to the state listener. Cameras are enumerated
 * through CameraManager, keeping at most one front and one back lens, and currentId picks which
 * one the selector and size lookup use. switch advances currentId, unbinds and binds again. Each
 * analysis frame is wrapped in a CameraImage carrying the rotation and facing computed at bind
 * time.
 */
package com.dradario.segmentation.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.AsyncTask
import android.util.Size
import android.view.OrientationEventListener.ORIENTATION_UNKNOWN
import android.view.Surface.ROTATION_0
import android.view.WindowManager
import androidx.annotation.RequiresPermission
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dradario.segmentation.opengl.SegmentationGlView
import kotlin.math.max
import kotlin.math.min

/**
 * Requested analysis size in portrait order: MASK_WIDTH is matched against a size's short side and
 * MASK_HEIGHT against its long side.
 */
private const val MASK_HEIGHT = 320
private const val MASK_WIDTH = 240

class CameraXController(
    private val context: Context,
    private val segmentationView: SegmentationGlView,
    private val lifecycleOwner: LifecycleOwner
) : CameraController {

    private var listener: CameraController.StateListener? = null

    private val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    /**
     * get() blocks the constructing thread until the process-wide provider is ready, so later
     * unbind and bind calls can use it directly.
     */
    private val cameraProvider = cameraProviderFuture.get()

    private val cameraManager by lazy { context.getSystemService(Context.CAMERA_SERVICE) as CameraManager }

    // Front camera first, then back camera, when present
    private val availableCameras by lazy {
        val cameras = cameraManager.availableCameras()
        val items = mutableListOf<FormatItem>()
        cameras.firstOrNull { it.lensFacing == CameraCharacteristics.LENS_FACING_FRONT }
            ?.let { items += it }
        cameras.firstOrNull { it.lensFacing == CameraCharacteristics.LENS_FACING_BACK }
            ?.let { items += it }
        items
    }

    /**
     * Index into availableCameras; it starts at the front camera when one exists and only switch
     * changes it.
     */
    private var currentId = 0
    /**
     * Both getters are evaluated on each access, so they follow currentId; characteristics queries
     * CameraManager every time.
     */
    private val formatItem get() = availableCameras[currentId]
    private val characteristics get() = cameraManager.getCameraCharacteristics(formatItem.cameraId)

    private fun CameraManager.availableCameras(): List<FormatItem> {
        val outputs = mutableListOf<FormatItem>()

        // Keeps only cameras reporting the BACKWARD_COMPATIBLE capability; a camera with no
        // capability list is dropped.
        val cams = cameraIdList.filter {
            val c = getCameraCharacteristics(it)
            val cap = c.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            cap?.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) ?: false
        }

        for (cid in cams) {
            val c = getCameraCharacteristics(cid)
            // A camera that does not report its facing is treated as front.
            val lensFacing = c.get(CameraCharacteristics.LENS_FACING) ?: CameraCharacteristics.LENS_FACING_FRONT
            outputs += FormatItem(
                title = "${lensOrientationString(lensFacing)} JPEG ($cid)",
                lensFacing = lensFacing,
                cameraId = cid,
                format = ImageFormat.JPEG
            )
        }

        return outputs
    }

    private fun lensOrientationString(value: Int) = when (value) {
        CameraCharacteristics.LENS_FACING_FRONT -> "Front"
        CameraCharacteristics.LENS_FACING_BACK -> "Back"
        CameraCharacteristics.LENS_FACING_EXTERNAL -> "External"
        else -> "Unknown"
    }

    private fun getJpegRotationDegrees(c: CameraCharacteristics, deviceOrientation: Int): Int {
        if (deviceOrientation == ORIENTATION_UNKNOWN) return 0
        val sensorOrientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        // Round the device orientation to a multiple of 90 degrees; a back lens turns against it
        val rotation = (deviceOrientation + 45) / 90 * 90 * (if (isLensFacing(c)) 1 else -1)
        // Adding 360 keeps the sum positive, and the modulo folds 360 back to 0. For example, a
        // front sensor 270 with device 315 rounds to 360, and (270 + 360 + 360) % 360 = 270.
        return (sensorOrientation + rotation + 360) % 360
    }

    /**
     * True only for a front lens; back, external and unreported facings give false.
     */
    private fun isLensFacing(c: CameraCharacteristics): Boolean {
        val facing = c.get(CameraCharacteristics.LENS_FACING)
        return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT
    }

    // Prefers an exact match, then a matching short side, then a matching long side, else the last size
    private fun selectCameraSize(requestedSize: Size): Size {
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val sizes = map?.getOutputSizes(formatItem.format) ?: Array(0) { Size(MASK_WIDTH, MASK_HEIGHT) }

        var selected: Size? = null

        // Within each pass a later match overwrites an earlier one, so the last matching size in
        // the map's order wins. For a request of 240x320, an output of 320x240 passes this first
        // check, since its short side is 240 and its long side 320.
        for (s in sizes)
            if (min(s.width, s.height) == requestedSize.width
                && max(s.height, s.width) == requestedSize.height
            ) selected = s

        if (selected == null)
            for (s in sizes)
                if (min(s.width, s.height) == requestedSize.width) selected = s

        if (selected == null)
            for (s in sizes)
                if (max(s.height, s.width) == requestedSize.height) selected = s

        if (selected == null) {
            selected = sizes.last()
        }

        return selected!!
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    private fun startCamera(requestedSize: Size) {
        // The block runs on the main executor once the provider future completes, or at once if it
        // already has.
        cameraProviderFuture.addListener({
            // The selector follows the lens facing of the currently selected camera.
            val cameraSelector =
                if (formatItem.lensFacing == CameraCharacteristics.LENS_FACING_FRONT) CameraSelector.DEFAULT_FRONT_CAMERA
                else CameraSelector.DEFAULT_BACK_CAMERA

            val preview = Preview.Builder()
                .setTargetRotation(ROTATION_0)
                .setTargetResolution(requestedSize)
                .build()
                .apply {
                    // Hands the GL view's external surface to CameraX when it is non-null,
                    // ignoring the result callback.
                    setSurfaceProvider { rq ->
                        (segmentationView.externalSurface)?.let { surface ->
                            rq.provideSurface(
                                surface,
                                ContextCompat.getMainExecutor(context),
                                { })
                        }
                    }
                }


            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer still holds an image.
            // The chosen size is reordered so width is the short side, so 320x240 becomes 240x320.
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetRotation(ROTATION_0)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(
                    selectCameraSize(
                        Size(
                            MASK_WIDTH,
                            MASK_HEIGHT
                        )
                    ).run { Size(kotlin.math.min(width, height), kotlin.math.max(width, height)) }
                )
                .build()

            val c = cameraManager.getCameraCharacteristics(formatItem.cameraId)
            // Display rotation is a Surface ROTATION constant from 0 to 3, so multiplying by 90
            // gives degrees, for example 90 for ROTATION_90.
            val degree = getJpegRotationDegrees(
                c,
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation * 90
            )
            val isLensFacing = isLensFacing(c)
            // The listener hears the rotation once per start, before any frame, and every frame
            // from this binding reuses the same degree and facing.
            listener?.onImageRotation(degree, isLensFacing)
            // Frames arrive on the AsyncTask thread pool, not the main thread. The ImageProxy is
            // closed only through processListener, and CameraX delivers no new analysis frame
            // until it is closed.
            imageAnalysis.setAnalyzer(
                AsyncTask.THREAD_POOL_EXECUTOR,
                CameraImagesAnalyser { mask ->
                    listener?.onNewMaskImage(
                        CameraImage(
                            mask.image!!,
                            degree,
                            isLensFacing
                        ) { mask.close() }
                    )
                })
            // Unbinding first clears use cases left from an earlier start, such as the other lens
            // after switch.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                imageAnalysis
            )
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview
            )
        }, ContextCompat.getMainExecutor(context))
    }

    override fun close() {
        cameraProvider.unbindAll()
        cameraProviderFuture.cancel(true)
    }

    override fun destroy() {
        segmentationView.release()
        close()
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    override fun open(requestedSize: Size) {
        startCamera(requestedSize)
    }

    override fun setStateListener(l: CameraController.StateListener) {
        listener = l
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    override fun switch(requestedSize: Size) {
        // Cycles through availableCameras and wraps to the first; with two cameras, 0 goes to 1
        // and 1 goes back to 0.
        currentId = if (availableCameras.size - 1 == currentId) 0 else ++currentId

        // close then open rebuilds the selector, sizes and rotation from the updated currentId.
        close()
        open(requestedSize)
    }

    /**
     * Forwards each ImageProxy unchanged to the lambda, leaving its closing to whoever receives
     * the CameraImage.
     */
    private inner class CameraImagesAnalyser(private val maskImageListener: (image: ImageProxy) -> Unit) :
        ImageAnalysis.Analyzer {

        override fun analyze(image: ImageProxy) {
            maskImageListener.invoke(image)
        }
    }
}
