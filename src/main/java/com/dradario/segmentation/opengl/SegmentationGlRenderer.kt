/*
 * Drives each GLSurfaceView frame by clearing the colour buffer, working out the seconds since
 * construction and a frame counter, and passing them to a SegmentationDrawer along with the
 * segmentation, blur and external-background flags and the latest drawData. The drawer does all
 * the GL work. The change methods forward settings to it, and SegmentationGlView calls them inside
 * queueEvent. The surface size stored in onSurfaceChanged is also passed to changeBackground and
 * scale, so before the first onSurfaceChanged those calls get 0 by 0.
 */
package com.dradario.segmentation.opengl

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.view.Surface
import com.dradario.segmentation.recording.DrawData
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import timber.log.Timber

open class SegmentationGlRenderer(
        private val context: Context,
        private val segmentationGlView: SegmentationGlView
) : GLSurfaceView.Renderer {

    /**
     * These flags are only read inside onDrawFrame, so a change takes effect on the next drawn
     * frame.
     */
    var segmentationEnabled = false
    var blurBackground = false
    var useExternalTextureForBg = false
    /**
     * This is written by the view just before each onDrawFrame call, and volatile makes a write
     * from another thread visible to the drawing thread.
     */
    @Volatile
    var drawData: DrawData = DrawData.Draw

    private var segmentationDrawer: SegmentationDrawer = SegmentationDrawerImpl(context)

    /**
     * Captured when the renderer is constructed, so time counts from construction rather than from
     * the first frame, and clear() never resets it.
     */
    private var startTime = System.nanoTime()
    private var time = 0f
    private var frame = 0
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var needToClear = false

    /**
     * Runs after the draw, so a clear() takes effect on the next frame. If frame 41 is drawn while
     * needToClear is set, the counter becomes 0 and the following draws see 0, then 1.
     */
    private fun handleFrame() {
        if (needToClear) {
            frame = 0
            needToClear = false
        } else {
            frame++
        }
    }

    private fun handleTime() {
        val prevTime = time
        // Converts elapsed nanoseconds to float seconds, so a difference of 1_500_000_000 ns gives
        // 1.5f.
        time = (System.nanoTime() - startTime) / NS_PER_SECOND
        // Logged on every frame, and time-prevTime gives the seconds between consecutive draws.
        Timber.tag(TAG).d("Time delta=$time, frame=$frame, timePerFrame=${time-prevTime}")
    }

    fun blurBackground(enable: Boolean) {
        this.blurBackground = enable
    }

    /**
     * Passes the last surface size so the drawer can fit the bitmap to it. A null newBg is what
     * SegmentationGlView sends when switching to blur.
     */
    fun changeBackground(useExternalTextureForBg: Boolean, newBg: Bitmap?, rotationDeg: Int) {
        this.useExternalTextureForBg = useExternalTextureForBg
        segmentationDrawer.changeBackground(newBg, rotationDeg, surfaceWidth.toFloat(), surfaceHeight.toFloat())
    }

    fun changeFilter(filterInfo: FilterInfo)  {
        segmentationDrawer.changeFilter(filterInfo)
    }

    fun changeFilterVolume(newVolume: Float) {
        segmentationDrawer.changeFilterVolume(newVolume)
    }

    fun changeLut(lutInfo: LutInfo) {
        segmentationDrawer.changeLut(lutInfo)
    }

    fun changeLutVolume(newVolume: Float) {
        segmentationDrawer.changeLutVolume(newVolume)
    }

    fun changeMainImageRotation(rotationDeg: Int, flip: Boolean) {
        segmentationDrawer.changeMainImageRotation(rotationDeg, flip)
    }

    fun changeMask(newMask: Bitmap, flip: Boolean) {
        segmentationDrawer.changeMask(newMask, flip)
    }

    fun clear() {
        this.needToClear = true
    }

    fun destroy(force: Boolean) {
        segmentationDrawer.destroy(force)
    }

    fun enableSegmentation(enable: Boolean) {
        this.segmentationEnabled = enable
    }

    fun getExternalSurface(): Surface? = segmentationDrawer.externalSurface


    override fun onDrawFrame(gl: GL10?) {
        // Clears to the transparent black set in onSurfaceCreated before the drawer paints.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        // Time is updated before drawing and the frame counter after it, so the first draw sees
        // frame 0.
        handleTime()
        segmentationDrawer.draw(time, frame, surfaceWidth, surfaceHeight, segmentationEnabled, useExternalTextureForBg, drawData, blurBackground)
        handleFrame()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.surfaceWidth = width
        this.surfaceHeight = height
        segmentationDrawer.onSurfaceChanged(width, height)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // The alpha is 0, so cleared areas stay transparent on the RGBA_8888 surface the view sets
        // up.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        segmentationDrawer.onSurfaceCreated()
    }

    fun scale(newWidth: Float, newHeight: Float) {
        segmentationDrawer.scale(newWidth, newHeight, surfaceWidth.toFloat(), surfaceHeight.toFloat())
    }
}
