/*
 * Connects a camera source to a GL view and a segmentation executor. Camera callbacks arrive
 * through the inner state listener: rotation updates go to the view, and mask frames run inference
 * on a dedicated thread before the resulting mask is applied on the main thread. Every coroutine
 * runs in this object's scope on the main dispatcher under a supervisor job, so a failing child
 * does not cancel its siblings. create has to run before the other methods, because the view and
 * background controller are not-null delegates. destroy cancels the scope and closes the inference
 * thread.
 */
package com.dradario.segmentation.android

import android.Manifest
import android.util.Size
import android.view.SurfaceHolder
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import com.dradario.segmentation.android.background.BackgroundController
import com.dradario.segmentation.camera.CameraController
import com.dradario.segmentation.camera.CameraImage
import com.dradario.segmentation.core.data.SegmentationInput
import com.dradario.segmentation.core.data.SegmentationOutput
import com.dradario.segmentation.core.executors.SegmentationExecutor
import com.dradario.segmentation.opengl.FilterInfo
import com.dradario.segmentation.opengl.LutInfo
import com.dradario.segmentation.opengl.OnBackgroundFrameListener
import com.dradario.segmentation.opengl.SegmentationGlView
import java.io.IOException
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SegmentationCameraController(
  private val cameraController: CameraController,
  internal val segmentationExecutor: SegmentationExecutor,
) : SegmentationController,
  CoroutineScope {

  /**
   * Holds the current recording state. As a StateFlow it replays its latest value to each new
   * collector and skips equal values, so setting STARTED twice notifies listeners only once.
   */
  private val recordingInProcess = MutableStateFlow(SegmentationController.RecordingState.IDLE)

  /**
   * Combining the supervisor job with Main makes every launch here run on the main thread, and
   * destroy cancels all of them through job.
   */
  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.Main

  private val job: CompletableJob = SupervisorJob()

  /**
   * A single thread, so at most one inference runs at a time.
   */
  private val inferenceDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

  private val segmentationStateListener = SegmentationStateListener()
  private val segmentationSurfaceHolderCallback = SegmentationSurfaceHolderCallback()

  /**
   * Reading either delegate before create assigns it throws IllegalStateException.
   */
  private var segmentationGlView: SegmentationGlView by Delegates.notNull()
  private var backgroundController: BackgroundController by Delegates.notNull()
  internal var recordingStateListener: SegmentationController.RecordingStateListener? = null
  private var recordingStateJob: Job? = null

  /**
   * Last launched rotation and mask jobs, which the state listener checks before starting another.
   */
  internal var imageJob: Job? = null
  internal var maskJob: Job? = null
  internal val segmentationEnabled
    get() = segmentationGlView.segmentationEnabled

  override fun create(
    segmentationGlView: SegmentationGlView,
    backgroundController: BackgroundController,
  ) {
    this.segmentationGlView = segmentationGlView
    this.backgroundController = backgroundController

    this.backgroundController.create(segmentationGlView)

    // The view only sends frames to a background controller that implements
    // OnBackgroundFrameListener.
    if (backgroundController is OnBackgroundFrameListener) {
      segmentationGlView.frameListener = backgroundController
    }

    segmentationGlView.holder.addCallback(segmentationSurfaceHolderCallback)

    cameraController.setStateListener(segmentationStateListener)
  }

  override fun changeBackgroundController(backgroundController: BackgroundController) {
    // The old controller is destroyed before the replacement is created on the same view.
    this.backgroundController.destroy()
    this.backgroundController = backgroundController
    backgroundController.create(segmentationGlView)

    if (backgroundController is OnBackgroundFrameListener) {
      segmentationGlView.frameListener = backgroundController
    } else {
      segmentationGlView.frameListener = null
    }
  }

  /**
   * The camera is closed first, then the background and the view, and only then are the scope and
   * inference thread shut down.
   */
  override fun destroy(force: Boolean) {
    cameraController.destroy()
    backgroundController.destroy()
    segmentationGlView.destroy(force)
    job.cancel()
    inferenceDispatcher.close()
  }

  override fun enableSegmentation(enable: Boolean) {
    // Applied asynchronously on the main thread, so this returns before the view has changed.
    launch {
      segmentationGlView.enableSegmentation(enable)
    }
  }

  @RequiresPermission(allOf = [Manifest.permission.CAMERA])
  override fun start(size: Size) {
    // The view starts before the camera opens, and stop closes the camera before stopping the
    // view.
    segmentationGlView.start()
    cameraController.open(size)
  }

  override fun stop() {
    cameraController.close()
    segmentationGlView.stop()
  }

  @RequiresPermission(allOf = [Manifest.permission.CAMERA])
  override fun switch(size: Size) {
    cameraController.switch(size)
  }

  override fun resume() {
    segmentationGlView.resume()
  }

  override fun pause() {
    segmentationGlView.pause()
  }

  @Throws(IOException::class)
  override fun initRecording(initRecordingData: InitRecordingData) {
    segmentationGlView.initRecorder(
      saveToFile = initRecordingData.saveToFile,
      displayWidth = initRecordingData.displayWidth,
      displayHeight = initRecordingData.displayHeight,
      desiredWidth = initRecordingData.desiredWidth,
      desiredHeight = initRecordingData.desiredHeight,
      orientationHint = initRecordingData.orientationHint,
      errorListener = initRecordingData.errorListener,
      infoListener = initRecordingData.infoListener
    )
  }

  override fun startRecording() {
    segmentationGlView.startRecording()
    // State changes only after the view call returns, so an exception from the view leaves the
    // previous state.
    recordingInProcess.value = SegmentationController.RecordingState.STARTED
  }

  @RequiresApi(24)
  override fun pauseRecording() {
    segmentationGlView.pauseRecording()
    recordingInProcess.value = SegmentationController.RecordingState.PAUSED
  }

  @RequiresApi(24)
  override fun resumeRecording() {
    segmentationGlView.resumeRecording()
    recordingInProcess.value = SegmentationController.RecordingState.STARTED
  }

  override fun stopRecording() {
    segmentationGlView.stopRecording()
    recordingInProcess.value = SegmentationController.RecordingState.IDLE
  }

  override fun setRecordingStateListener(l: SegmentationController.RecordingStateListener) {
    recordingStateListener = l
    // Cancels any earlier collector so only one forwards states. The new collector immediately
    // receives the current state, and it reads the field on each emission.
    recordingStateJob?.cancel()
    recordingStateJob = launch {
      recordingInProcess.collect {
        recordingStateListener?.onNewState(it)
      }
    }
  }

  /**
   * Returns the launched job, which the listener stores in imageJob.
   */
  internal fun handleImage(rotationDegrees: Int, flip: Boolean) = launch {
    segmentationGlView.changeMainImageRotation(
      rotationDeg = rotationDegrees,
      flip = flip
    )
  }

  internal fun handleMask(cameraImage: CameraImage) = launch {
    // Inference runs off the main thread, and execution resumes on the main dispatcher for the
    // rest of the block.
    val segmentationOutput = withContext(inferenceDispatcher) {
      segmentationExecutor.execute(
        SegmentationInput(
          bitmap = cameraImage.image,
          rotationDegrees = cameraImage.rotationDegrees
        )
      )
    }
    // Called whether inference succeeded or failed, and before the mask is applied.
    cameraImage.processListener.invoke()

    when (segmentationOutput) {
      is SegmentationOutput.Success -> {
        segmentationGlView.changeMask(
          newMask = segmentationOutput.bitmapMaskOnly,
          flip = cameraImage.isLensFacing
        )
      }
      is SegmentationOutput.Error -> {
        // Only logged, so the view keeps its previous mask.
        Timber.e(segmentationOutput.ex)
      }
    }
  }

  override fun <T : BackgroundController.ChangeBackgroundData> changeBackground(changeBackgroundData: T) {
    launch {
      backgroundController.changeBackground(changeBackgroundData)
    }
  }

  override fun changeBackground(position: Int) {
    launch {
      backgroundController.changeBackground(position)
    }
  }

  override fun changeFilter(filterInfo: FilterInfo) {
    segmentationGlView.changeFilter(filterInfo)
  }

  /**
   * Volume changes are accepted and ignored, and so are LUT volume changes below.
   */
  override fun changeFilterVolume(volume: Float) = Unit
  override fun changeLut(lutInfo: LutInfo) {
    segmentationGlView.changeLut(lutInfo)
  }

  override fun changeLutVolume(volume: Float) = Unit

  inner class SegmentationStateListener : CameraController.StateListener {

    override fun onNewSize(size: Size) = Unit

    override fun onImageRotation(rotationDegrees: Int, flip: Boolean) {
      // Launching on main keeps every read and write of imageJob and maskJob on one thread.
      launch {
        val imageJob = imageJob

        // Skip the update while the previous one is still running
        if (imageJob == null || imageJob.isCompleted) {
          this@SegmentationCameraController.imageJob =
            this@SegmentationCameraController.handleImage(rotationDegrees, flip)
        }
      }
    }

    override fun onNewMaskImage(cameraImage: CameraImage) {
      launch {
        val maskJob = maskJob

        // Each frame is either processed or released at once through processListener. For example,
        // if inference takes 100 ms and frames arrive every 33 ms, roughly two of every three
        // frames are released without inference.
        if (this@SegmentationCameraController.segmentationEnabled) {
          // Drop the frame while the previous mask is still being computed
          if (maskJob == null || maskJob.isCompleted) {
            this@SegmentationCameraController.maskJob =
              this@SegmentationCameraController.handleMask(cameraImage)
          } else {
            cameraImage.processListener()
          }
        } else {
          cameraImage.processListener()
        }
      }
    }
  }

  /**
   * Every callback is empty, so registering this in create adds no behaviour.
   */
  private inner class SegmentationSurfaceHolderCallback : SurfaceHolder.Callback {
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
    override fun surfaceCreated(holder: SurfaceHolder) = Unit
    override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
  }
}
