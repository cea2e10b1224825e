package com.dradario.segmentation.recording

import android.content.Context
import android.media.MediaRecorder
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.File
import java.io.IOException
import java.util.LinkedList

/**
 * A SurfaceView drawn with OpenGL ES 2 from its own render thread. The renderer gets each frame as
 * [DrawData.Draw] for the screen and, while recording, once more as [DrawData.Record] for the
 * input surface of a MediaRecorder, so what is shown is what goes into the video file.
 */
open class RecordableSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceView(context, attrs), SurfaceHolder.Callback {

    interface RendererCallbacks {
        fun onSurfaceCreated()
        fun onSurfaceChanged(width: Int, height: Int)
        fun onSurfaceDestroyed()
        fun onContextCreated()
        fun onPreDrawFrame()
        fun onDrawFrame(data: DrawData)
    }

    var renderMode = RENDERMODE_WHEN_DIRTY

    /**
     * While paused the render thread keeps its surface and runs queued events, but draws nothing.
     */
    @Volatile
    protected var mPaused = false

    private val lock = Object()
    private val events = LinkedList<RenderEventsContainer>()
    private var callbacks: RendererCallbacks? = null
    private var renderThread: RenderThread? = null
    private var started = false
    private var released = false
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var hasSurface = false
    private var renderRequested = false

    private var mediaRecorder: MediaRecorder? = null
    private var recordWidth = 0
    private var recordHeight = 0
    private var displayWidth = 0
    private var displayHeight = 0
    private var recording = false

    init {
        holder.addCallback(this)
    }

    fun setRendererCallbacks(callbacks: RendererCallbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Runs the block on the render thread before the next frame. Returns false, and drops the
     * block, once the view has been released.
     */
    fun queueEvent(type: RenderEventType, block: () -> Unit): Boolean = synchronized(lock) {
        if (released) return false
        events.add(RenderEventsContainer(type, Runnable(block)))
        lock.notifyAll()
        true
    }

    fun requestRender() = synchronized(lock) {
        renderRequested = true
        lock.notifyAll()
    }

    fun start() = synchronized(lock) {
        started = true
        released = false
        startThreadIfReady()
    }

    fun stop() {
        stopThread()
        synchronized(lock) { started = false }
    }

    fun pause() {
        mPaused = true
    }

    fun resume() {
        mPaused = false
        requestRender()
    }

    /**
     * Stops drawing and recording for good; queued events are dropped.
     */
    fun release() {
        stopRecording()
        stopThread()
        synchronized(lock) {
            started = false
            released = true
            events.clear()
        }
    }

    /**
     * Prepares a MediaRecorder whose input surface receives the frames. The display size is the
     * part of the view that is recorded, the desired size that of the video.
     */
    @Throws(IOException::class)
    fun initRecorder(
        saveToFile: File,
        displayWidth: Int,
        displayHeight: Int,
        desiredWidth: Int,
        desiredHeight: Int,
        orientationHint: Int,
        errorListener: MediaRecorder.OnErrorListener?,
        infoListener: MediaRecorder.OnInfoListener?
    ) {
        val recorder = MediaRecorder().apply {
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setVideoSize(desiredWidth, desiredHeight)
            setVideoFrameRate(FRAME_RATE)
            setVideoEncodingBitRate(desiredWidth * desiredHeight * BITS_PER_PIXEL_SECOND)
            setOrientationHint(orientationHint)
            setOutputFile(saveToFile.absolutePath)
            setOnErrorListener(errorListener)
            setOnInfoListener(infoListener)
        }
        try {
            recorder.prepare()
        } catch (e: IOException) {
            recorder.release()
            throw e
        }
        synchronized(lock) {
            mediaRecorder?.release()
            mediaRecorder = recorder
            this.displayWidth = displayWidth
            this.displayHeight = displayHeight
            recordWidth = desiredWidth
            recordHeight = desiredHeight
        }
    }

    fun startRecording() = synchronized(lock) {
        val recorder = mediaRecorder ?: throw IllegalStateException("initRecorder must come first")
        recorder.start()
        recording = true
    }

    fun pauseRecording() = synchronized(lock) {
        if (recording) mediaRecorder?.pause()
    }

    fun resumeRecording() = synchronized(lock) {
        if (recording) mediaRecorder?.resume()
    }

    /**
     * Finishes the video file. The recorder is released, so the next recording needs initRecorder.
     */
    fun stopRecording() {
        val (recorder, wasRecording) = synchronized(lock) {
            val stopped = mediaRecorder to recording
            mediaRecorder = null
            recording = false
            stopped
        }
        // The render thread lets go of the recorder's surface before it draws for a new recorder.
        renderThread?.dropRecordSurface()
        recorder ?: return
        if (wasRecording) {
            try {
                recorder.stop()
            } catch (e: RuntimeException) {
                // stop() throws when no frame was recorded; the file is then unusable anyway
            }
        }
        recorder.release()
    }

    override fun surfaceCreated(holder: SurfaceHolder) = synchronized(lock) {
        hasSurface = true
        startThreadIfReady()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) =
        synchronized(lock) {
            surfaceWidth = width
            surfaceHeight = height
            renderThread?.sizeChanged = true
            renderRequested = true
            lock.notifyAll()
        }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        stopThread()
        synchronized(lock) { hasSurface = false }
    }

    private fun startThreadIfReady() {
        if (started && hasSurface && renderThread == null) {
            renderThread = RenderThread(holder.surface).also { it.start() }
        }
    }

    private fun stopThread() {
        val thread = synchronized(lock) {
            val t = renderThread
            renderThread = null
            t?.running = false
            lock.notifyAll()
            t
        }
        if (thread != null && thread != Thread.currentThread()) thread.join()
    }

    private inner class RenderThread(private val windowSurface: Surface) : Thread("RecordableSurfaceView"),
        DrawDataHandler {

        @Volatile
        var running = true
        @Volatile
        var sizeChanged = true

        private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
        private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
        private var eglConfig: EGLConfig? = null
        private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE
        private var recordSurface: EGLSurface = EGL14.EGL_NO_SURFACE
        private var recordStartNanos = 0L
        @Volatile
        private var dropRecordSurface = false

        fun dropRecordSurface() {
            dropRecordSurface = true
        }

        override fun run() {
            initEgl()
            callbacks?.onContextCreated()
            callbacks?.onSurfaceCreated()
            while (running) {
                val pending = ArrayList<RenderEventsContainer>()
                val draw = synchronized(lock) {
                    while (running && events.isEmpty() && !renderRequested && renderMode != RENDERMODE_CONTINUOUSLY) {
                        lock.wait()
                    }
                    pending.addAll(events)
                    events.clear()
                    renderRequested = false
                    running
                }
                pending.forEach { it.runnable.run() }
                if (!draw) break
                if (sizeChanged) {
                    sizeChanged = false
                    callbacks?.onSurfaceChanged(surfaceWidth, surfaceHeight)
                }
                if (!mPaused) {
                    callbacks?.onPreDrawFrame()
                    handleDrawData(DrawData.Draw)
                    val recordData = synchronized(lock) {
                        if (recording) DrawData.Record(displayWidth, displayHeight, recordWidth, recordHeight) else null
                    }
                    if (recordData != null) handleDrawData(recordData)
                }
                if (renderMode == RENDERMODE_CONTINUOUSLY) sleep(FRAME_INTERVAL_MS)
            }
            callbacks?.onSurfaceDestroyed()
            releaseEgl()
        }

        override fun handleDrawData(drawData: DrawData) {
            when (drawData) {
                DrawData.Draw -> {
                    EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)
                    callbacks?.onDrawFrame(drawData)
                    EGL14.eglSwapBuffers(display, eglSurface)
                }
                is DrawData.Record -> {
                    if (dropRecordSurface) releaseRecordSurface()
                    val target = recordTarget() ?: return
                    EGL14.eglMakeCurrent(display, target, target, eglContext)
                    callbacks?.onDrawFrame(drawData)
                    EGLExt.eglPresentationTimeANDROID(display, target, System.nanoTime() - recordStartNanos)
                    EGL14.eglSwapBuffers(display, target)
                    EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)
                }
            }
        }

        private fun recordTarget(): EGLSurface? {
            if (recordSurface == EGL14.EGL_NO_SURFACE) {
                val surface = synchronized(lock) { mediaRecorder?.surface } ?: return null
                recordSurface = EGL14.eglCreateWindowSurface(display, eglConfig, surface, intArrayOf(EGL14.EGL_NONE), 0)
                recordStartNanos = System.nanoTime()
            }
            return recordSurface
        }

        private fun releaseRecordSurface() {
            dropRecordSurface = false
            if (recordSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)
                EGL14.eglDestroySurface(display, recordSurface)
                recordSurface = EGL14.EGL_NO_SURFACE
            }
        }

        private fun initEgl() {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            EGL14.eglInitialize(display, version, 0, version, 1)
            val attributes = intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, IntArray(1), 0)
            eglConfig = configs[0]
            eglContext = EGL14.eglCreateContext(
                display, eglConfig, EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
            )
            eglSurface = EGL14.eglCreateWindowSurface(display, eglConfig, windowSurface, intArrayOf(EGL14.EGL_NONE), 0)
            EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)
        }

        private fun releaseEgl() {
            releaseRecordSurface()
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, eglSurface)
            EGL14.eglDestroyContext(display, eglContext)
            EGL14.eglTerminate(display)
        }
    }

    companion object {
        const val RENDERMODE_WHEN_DIRTY = 0
        const val RENDERMODE_CONTINUOUSLY = 1

        private const val FRAME_RATE = 30
        private const val FRAME_INTERVAL_MS = 1000L / FRAME_RATE
        private const val BITS_PER_PIXEL_SECOND = 4
        private const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
