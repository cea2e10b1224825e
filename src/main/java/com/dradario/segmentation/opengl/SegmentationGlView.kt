/*
 * A RecordableSurfaceView that registers itself as its own renderer callbacks and forwards them to
 * a lazily created SegmentationGlRenderer. Each public change method wraps the renderer call in
 * queueEvent with a RenderEventType. When queueEvent returns false, any bitmap passed in is
 * recycled here instead of reaching the renderer. While segmentation is on, each draw pulls a
 * frame from frameListener at most every 50 ms and queues it as the new background. The getters
 * read renderer state directly without queueing, so a change that is queued but has not yet run is
 * not reflected in them.
 */
package com.dradario.segmentation.opengl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.Surface
import com.dradario.opengl.GlTools
import com.dradario.segmentation.common.safeRecycle
import com.dradario.segmentation.recording.DrawData
import com.dradario.segmentation.recording.RecordableSurfaceView
import com.dradario.segmentation.recording.RenderEventType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/**
 * Recordable surface view that renders segmentation through [SegmentationGlRenderer].
 */
@SuppressLint("ClickableViewAccessibility")
class SegmentationGlView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RecordableSurfaceView(
        context,
        attrs
), CoroutineScope, RecordableSurfaceView.RendererCallbacks {

    /**
     * destroy() cancels this job, which ends every coroutine started in this scope on the main
     * dispatcher.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val segmentationGlRenderer by lazy {
        SegmentationGlRenderer(
                context,
                this
        )
    }

    /**
     * Set only when OpenGL ES 2 is supported. destroy() checks it so that it does not touch the
     * lazy renderer when GL was never set up.
     */
    private var isInitialised = false
    private var lastFrame = 0L
    /**
     * Remembers the rotation of the last explicit background so that frames pulled from
     * frameListener reuse it.
     */
    private var bgRotation = 0

    var frameListener: OnBackgroundFrameListener? = null

    /**
     * The format, continuous render mode and callbacks are applied only on ES 2 capable devices.
     * Otherwise the view stays uninitialised and draws nothing.
     */
    init {
        if (GlTools.supportsOpenGLES2(context)) {
            holder.setFormat(PixelFormat.RGBA_8888)
            renderMode = RENDERMODE_CONTINUOUSLY
            isInitialised = true
            setRendererCallbacks(this)
        } else {
            Timber.e("OpenGl2 not supported")
        }
    }

    fun blurBackground(enable: Boolean) {
        // Turning blur on or off both first drop any bitmap or external background (false, null,
        // 0), and then set the blur flag.
        queueEvent(if (enable) RenderEventType.ENABLE_BLUR else RenderEventType.DISABLE_BLUR) {
            segmentationGlRenderer.changeBackground(false, null, 0)
            segmentationGlRenderer.blurBackground(enable)
        }
    }

    /**
     * The rotation is stored on the calling thread right away, while the background itself changes
     * only when the queued event runs, which also switches blur off.
     */
    fun changeBackground(useExternalTextureForBg: Boolean, newBg: Bitmap?, rotationDeg: Int) {
        bgRotation = rotationDeg
        queueEvent(RenderEventType.CHANGE_BACKGROUND) {
            segmentationGlRenderer.blurBackground(false)
            segmentationGlRenderer.changeBackground(useExternalTextureForBg, newBg, rotationDeg)
        }
    }

    fun changeFilter(filterInfo: FilterInfo) {
        // A false result means the event was not queued, so the filter bitmap never reaches the
        // renderer and is recycled here. When it is queued, the renderer takes over the bitmap.
        if (!queueEvent(RenderEventType.CHANGE_FILTER) { segmentationGlRenderer.changeFilter(filterInfo) }
                && filterInfo is FilterInfo.Use) {
            filterInfo.filterBitmap.safeRecycle()
        }
    }

    fun changeLut(lutInfo: LutInfo) {
        if (!queueEvent(RenderEventType.CHANGE_LUT) { segmentationGlRenderer.changeLut(lutInfo) }
                && lutInfo is LutInfo.Use) {
            lutInfo.lutBitmap.safeRecycle()
        }
    }

    fun changeMainImageRotation(rotationDeg: Int, flip: Boolean) {
        queueEvent(RenderEventType.CHANGE_MAIN_IMAGE) {
            segmentationGlRenderer.changeMainImageRotation(
                    rotationDeg,
                    flip
            )
        }
    }

    fun changeMask(newMask: Bitmap, flip: Boolean) {
        // This follows the same rule as filters: the mask is recycled only when it could not be
        // handed to the renderer.
        if (!queueEvent(RenderEventType.CHANGE_MASK) { segmentationGlRenderer.changeMask(newMask, flip) }) {
            newMask.safeRecycle()
        }
    }

    fun destroy(force: Boolean) {
        // The job is cancelled right after queueing, without waiting for the queued destroy to
        // run.
        queueEvent(RenderEventType.DESTROY) { if (isInitialised) segmentationGlRenderer.destroy(force) }
        job.cancel()
    }

    fun enableSegmentation(enable: Boolean) {
        queueEvent(if (enable) RenderEventType.ENABLE_SEGMENTATION else RenderEventType.DISABLE_SEGMENTATION) {
            segmentationGlRenderer.enableSegmentation(
                    enable
            )
        }
    }

    val blurBackground: Boolean
        get() = segmentationGlRenderer.blurBackground

    val externalSurface: Surface?
        get() = segmentationGlRenderer.getExternalSurface()

    val segmentationEnabled: Boolean
        get() = segmentationGlRenderer.segmentationEnabled


    override fun onDrawFrame(data: DrawData) {
        // Paused frames skip both background polling and drawing.
        if (mPaused) return

        if (segmentationEnabled) {
            val time = System.currentTimeMillis()
            // lastFrame starts at 0, so the first check passes. After a frame taken at 1000 ms, a
            // draw at 1040 ms skips and one at 1050 ms takes the next frame.
            if (time - lastFrame >= 50) {
                lastFrame = time
                frameListener?.frame?.let {
                    // This queues a background change from inside the draw callback, so the frame
                    // applies on a later pass and blur is switched off.
                    changeBackground(false, it, bgRotation)
                }
            }
        }

        // The data is set before the draw call so the renderer draws with this frame's data.
        segmentationGlRenderer.drawData = data
        segmentationGlRenderer.onDrawFrame(null)
    }

    override fun onSurfaceCreated() {
        segmentationGlRenderer.onSurfaceCreated(null, null)
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        segmentationGlRenderer.onSurfaceChanged(null , width, height)
    }

    /**
     * Calls the renderer directly rather than queueing, with a non-forced destroy.
     */
    override fun onSurfaceDestroyed() {
        segmentationGlRenderer.destroy(false)
    }

    override fun onContextCreated() {
    }

    override fun onPreDrawFrame() {
    }
}
