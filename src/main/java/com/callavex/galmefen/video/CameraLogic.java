package com.callavex.galmefen.video;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.events.CameraErrorEvent;
import com.callavex.galmefen.events.VideoEffectChanged;
import com.callavex.galmefen.ui.widgets.VideoEffectsButtonType;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.video.gles.CroppedDrawable2d;
import com.callavex.galmefen.video.gles.GlUtil;
import com.callavex.galmefen.video.gles.filter.BaseFilter;
import com.google.common.eventbus.Subscribe;

import java.io.File;
import java.util.List;

import unnamed.CameraRenderer;
import unnamed.FilterFactory;
import unnamed.ReleaseRendererRunnable;
import unnamed.StopRecordingOnRendererRunnable;
import unnamed.StopRecordingRunnable;

/**
 * A class to setup logic that deals with camera capture (previews, effects, recording)
 */
public class CameraLogic implements SurfaceTexture.OnFrameAvailableListener, CameraHandler.SurfaceTextureSettable {

    private static final String logTag = CameraLogic.class.getSimpleName();
    private final CameraHandler cameraHandler;
    private final SquareGLSurfaceView glSurfaceView;
    private final CameraRenderer cameraRenderer;
    private final TextureMovieEncoder movieEncoder;
    private Camera camera;
    private boolean previewing = true;
    private int previewWidth, previewHeight;
    private CroppedDrawable2d cropDrawable;

    /**
     * @param glSurfaceView where to place the preview window
     * @param videoPath     where to record the video track/audio
     * @throws CameraInitException in case we fail to open the camera or any video encoder issues
     */
    public CameraLogic(SquareGLSurfaceView glSurfaceView, File videoPath, VideoEffectsButtonType videoEffectType) throws CameraInitException {

        this.glSurfaceView = glSurfaceView;
        // The GLES 2 context version must be set before setRenderer.
        this.glSurfaceView.setEGLContextClientVersion(2);

        cameraHandler = new CameraHandler(this);
        // The encoder writes a square 640x640 video at 1,000,000 bits per second.
        TextureMovieEncoder.EncoderConfig config = new TextureMovieEncoder.EncoderConfig(videoPath, 640, 640, 1000000);
        movieEncoder = new TextureMovieEncoder(config);
        cameraRenderer = new CameraRenderer(cameraHandler, movieEncoder);
        cameraRenderer.setEffect(videoEffectType);
        this.glSurfaceView.setRenderer(cameraRenderer);
        // Frames are drawn only when onFrameAvailable requests a render.
        this.glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // The camera must open first, because the crop drawable is built from the preview size it
        // sets.
        openCamera(1280, 720);
        updateCropDrawable();
        cameraRenderer.setCropDrawable(cropDrawable);
        GalmefenApplication.getEventBus().register(this);
    }

    public void onResume() throws CameraInitException {

        GalmefenLog.debug(logTag, "onResume -- acquiring camera");
        // This does nothing if the camera is already open, as after the constructor.
        openCamera(1280, 720); // updates previewWidth/previewHeight
        glSurfaceView.onResume();
        // The preview size reaches the renderer on the GL thread.
        glSurfaceView.queueEvent(() -> cameraRenderer.setPreviewSize(previewWidth, previewHeight));
        GalmefenLog.debug(logTag, "onResume complete: " + this);
    }

    public void onPause() {

        GalmefenLog.debug(logTag, "onPause -- releasing camera");
        // The camera is released before the GL surface pauses.
        releaseCamera();
        glSurfaceView.queueEvent(ReleaseRendererRunnable.create(cameraRenderer));

        // Tell the renderer that it's about to be paused so it can clean up.
        glSurfaceView.onPause();
        GalmefenLog.debug(logTag, "onPause complete");
    }

    public void onDestroy() {
        GalmefenLog.debug(logTag, "onDestroy");
        glSurfaceView.queueEvent(StopRecordingRunnable.create(cameraRenderer));
        cameraHandler.invalidateHandler();
        GalmefenApplication.getEventBus().unregister(this);
    }

    @Subscribe
    public void onVideoEffectChanged(VideoEffectChanged videoEffectChanged) {
        GalmefenLog.debug(logTag, "onVideoEffectChanged: " + videoEffectChanged);
        changeFilter(videoEffectChanged.effectType);
    }

    public void toggleRecording(final boolean recording) {
        glSurfaceView.queueEvent(() -> {
            GalmefenLog.verbose(logTag, "toggleRecording: " + recording);
            if (recording) {
                // A fresh filter is built from the current effect each time recording starts, on
                // the GL thread because it uses the texture id.
                BaseFilter filter = FilterFactory.create(cameraRenderer.getEffect());
                filter.setCropDrawable(cropDrawable, cameraRenderer.getTextureId());
                movieEncoder.setFilter(filter);
            }
            cameraRenderer.setRecording(recording);
        });
    }

    private void changeFilter(final VideoEffectsButtonType effectType) {
        glSurfaceView.queueEvent(() -> {
            GalmefenLog.verbose(logTag, "changeFilter: " + effectType);
            cameraRenderer.setEffect(effectType);
        });
    }

    public void stopRecording() {
        glSurfaceView.queueEvent(StopRecordingOnRendererRunnable.create(cameraRenderer));
    }

    public void startPreview() throws CameraInitException {

        try {
            // A null camera fails here too and is wrapped in CameraInitException.
            camera.startPreview();
        } catch (Exception e) {
            throw new CameraInitException(e);
        }
        glSurfaceView.queueEvent(() -> cameraRenderer.setPaused(false));
        previewing = true;
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            glSurfaceView.queueEvent(() -> cameraRenderer.setPaused(true));
            previewing = false;
        }
    }

    @Override
    public void handleSetSurfaceTexture(SurfaceTexture st) {
        // The listener is attached even when no camera is open yet.
        st.setOnFrameAvailableListener(this);
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(st);
            // After stopPreview, previewing is false, so a new texture does not restart the
            // preview.
            if (previewing) {
                camera.startPreview();
            }
        } catch (Throwable e) {
            GalmefenLog.info(logTag, "camera exception " + e.getMessage());
            // This is a callback, so errors are posted on the event bus instead of thrown.
            GalmefenApplication.getEventBus().post(new CameraErrorEvent(new CameraInitException(e)));
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        glSurfaceView.requestRender();
    }

    /**
     * Opens a camera, and attempts to establish preview mode at the specified width and height.
     * <p>
     * Sets previewWidth and previewHeight to the actual width and height of the preview
     */
    private void openCamera(int desiredWidth, int desiredHeight) throws CameraInitException {

        if (camera != null) {
            return; // don't open if already open
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Try to find a front-facing camera (e.g. for videoconferencing).
            int numCameras = Camera.getNumberOfCameras();
            // The first front-facing camera wins; info keeps the data of the last camera queried.
            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera = Camera.open(i);
                    break;
                }
            }
            if (camera == null) {
                GalmefenLog.debug(logTag, "No front-facing camera found; opening default");
                camera = Camera.open(); // opens first back-facing camera
            }
            // Camera.open returns null when the device has no back-facing camera.
            if (camera == null) {
                throw new RuntimeException("Unable to open camera");
            }
            configureDisplayOrientation(camera, info);
            Camera.Parameters parms = camera.getParameters();
            choosePreviewSize(parms, desiredWidth, desiredHeight);
            // Give the camera a hint that we're recording video.  This can have a big
            // impact on frame rate.
            parms.setRecordingHint(true);
            // leave the frame rate set to default
            camera.setParameters(parms);
            // The size is read back because choosePreviewSize may pick something other than the
            // requested size.
            Camera.Size size = parms.getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            GalmefenLog.debug(logTag, "openCamera w:" + previewWidth + " h:" + previewHeight);
        } catch (Exception e) {
            throw new CameraInitException(e);
        }
    }

    private void updateCropDrawable() {

        float[] coordinates;
        // For 640x480, a quarter of the 640 axis is dropped, leaving 480 by 480.
        if (previewWidth == 640 && previewHeight == 480) {
            coordinates = new float[]{
                    0.0f, 0.250f,
                    1.0f, 0.250f,
                    0.0f, 1.0f,
                    1.0f, 1.0f};
        } else {

            // note that portrait mode means flip width and height

            // remove the extra top and bottom in video feed (case of 1280x720 portrait 720x1280)

            float bigRatio = (1280f - 720f) / 2f / 1280f;

            // bigRatio is 560 / 2 / 1280 = 0.21875 per side, keeping 0.5625 of 1280, which is 720
            // by 720. Any size other than 640x480 gets this crop.
            coordinates = new float[]{
                    0.0f, bigRatio,
                    1.0f, bigRatio,
                    0.0f, 1.0f - bigRatio,
                    1.0f, 1.0f - bigRatio};
        }
        // build cropping drawable
        this.cropDrawable = new CroppedDrawable2d(
                GlUtil.toFloatBuffer(coordinates), (float) previewHeight / previewWidth);
    }

    /**
     * Configures the camera to render to screens other than Portrait orientation
     */
    private void configureDisplayOrientation(Camera camera, Camera.CameraInfo cameraInfo) {
        // This method sets the camera's display orientation so that it matches the current device
        // orientation. This has an effect on the images that are captured from the device's camera.
        int displayRotation = ((Activity) glSurfaceView.getContext()).getWindowManager().getDefaultDisplay().getRotation();
        // An unrecognised rotation is treated as 0 degrees.
        int degrees = 0;
        // Convert display orientation from Surface.ROTATION_n to degrees.
        switch (displayRotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int camOrientation;
        // Front camera example: orientation 270, display 90 gives (270 + 90) % 360 = 0, then (360
        // - 0) % 360 = 0.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Compensate for the mirror of the front camera.
            camOrientation = (cameraInfo.orientation + degrees) % 360;
            camOrientation = (360 - camOrientation) % 360;  // compensate the mirror
        } else {  // back-facing
            // Adding 360 keeps the value non-negative before the modulo: 90 - 270 + 360 = 180.
            camOrientation = (cameraInfo.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(camOrientation);
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview stops before release; nulling camera lets openCamera open it again.
            camera.stopPreview();
            camera.release();
            camera = null;
            GalmefenLog.debug(logTag, "releaseCamera -- done");
        }
    }

    /**
     * Attempts to find a preview size that matches the provided width and height (which
     * specify the dimensions of the encoded video).  If it fails to find a match it uses the
     * smallest landscape size at least as tall as requested, or else the largest supported size.
     */
    private void choosePreviewSize(Camera.Parameters parms, int width, int height) {
        List<Camera.Size> sizes = parms.getSupportedPreviewSizes();
        boolean foundSmaller = false;
        int optimalWidth = 0;
        int optimalHeight = 0;
        int minWidth = width;
        int minHeight = height;
        for (Camera.Size size : sizes) {
            // please be careful here, we want to have portrait mode - as such the width here is smaller than height
            if (size.width == width && size.height == height) {
                parms.setPreviewSize(width, height);
                return;
            }

            // sadly, the test above was not good enough, we have to try to get smaller then rather than larger
            if (size.height >= height && size.width > size.height && size.height <= minHeight && size.width <= minWidth) {
                minWidth = size.width;
                minHeight = size.height;
                foundSmaller = true;
            } else {
                // The fallback only replaces a size larger in both dimensions, so it is not always
                // the largest by area.
                if (size.height > optimalHeight && size.width > optimalWidth) {
                    optimalHeight = size.height;
                    optimalWidth = size.width;
                }
            }
        }
        // A qualifying smaller size always beats the fallback.
        if (foundSmaller) {
            optimalHeight = minHeight;
            optimalWidth = minWidth;
        }
        parms.setPreviewSize(optimalWidth, optimalHeight);
    }
}
