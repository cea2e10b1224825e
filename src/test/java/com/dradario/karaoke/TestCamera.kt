/*
 * Gives the Robolectric camera service one front-facing camera and grants the CAMERA permission,
 * so camera2 code finds a device it may open.
 */
package com.dradario.karaoke

import android.Manifest
import android.app.Application
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** The device gets a front camera (Robolectric's camera service), and the user grants it. */
fun grantAFrontCamera(app: Application) {
    // Describes the camera: a front lens, the backward-compatible capability, the LIMITED hardware
    // level and a sensor rotated 270 degrees.
    val front = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(it).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadowOf(it).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(it).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        // Each of the three output formats offers only the 480x640 size, so any stream the app
        // configures gets that size.
        shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            // the HAL's formats for JPEG (BLOB), PRIVATE and YUV_420_888
            .apply { listOf(0x21, 0x22, 0x23).forEach { f -> addOutputSize(f, Size(480, 640)) } }.build())
    }
    // Registered under camera id "0", and the permission grant follows so that opening it is not
    // refused.
    shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", front)
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
}
