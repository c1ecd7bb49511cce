/*
 * Answers device camera questions through package manager feature flags and
 * android.hardware.Camera. The first front-facing and back-facing camera indices are found by
 * scanning cameras in order and cached lazily, toggleCamera switches between them, and the flash
 * helpers read an open Camera's parameters.
 */
package com.intuit.turbotax.mobile.sharey.camera

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import timber.log.Timber

object CameraUtil {

    private fun hasSystemFeature(context: Context, feature: String): Boolean {
        val hasSystemFeature = context.packageManager
                .hasSystemFeature(feature)

        Timber.i("feature=$feature hasFeature=$hasSystemFeature")

        return hasSystemFeature
    }

    fun hasFlash(context: Context) = hasSystemFeature(context, PackageManager.FEATURE_CAMERA_FLASH)

    /**
     * Computed once on first read and then cached. It stays -1 when no front camera exists; with
     * cameras [back, front], the scan stops at index 1.
     */
    val frontFacingCameraIndex by lazy {
        var bestCameraIndex = -1

        for (i in 0 until Camera.getNumberOfCameras()) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)

            Timber.i("mCameraIndex=$i info.facing=${cameraInfo.facing} info.orientation= ${cameraInfo.orientation}")

            if (Camera.CameraInfo.CAMERA_FACING_FRONT == cameraInfo.facing) {
                // choose the first camera we see
                bestCameraIndex = i
                break
            }
        }

        bestCameraIndex
    }

    val backFacingCameraIndex by lazy {
        var bestCameraIndex = -1
        for (i in 0 until Camera.getNumberOfCameras()) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)

            Timber.i("mCameraIndex=" + i + " info.facing=" + cameraInfo.facing + " info.orientation= " + cameraInfo.orientation)

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                // choose the first camera we see
                bestCameraIndex = i
                break
            }
        }

        bestCameraIndex
    }

    /**
     * Any index other than the front camera's maps to the front camera. With front 1 and back 0,
     * toggleCamera(1) gives 0, while toggleCamera(0) or toggleCamera(-1) gives 1.
     */
    fun toggleCamera(currentCameraIndex: Int) = if (frontFacingCameraIndex == currentCameraIndex) backFacingCameraIndex else frontFacingCameraIndex

    fun hasMultipleCameras() = Camera.getNumberOfCameras() > 1

    fun hasCameraFacingFlash(camera: Camera?): Boolean {
        // A null camera, null parameters or a null flash-mode list all yield false. Otherwise the
        // result is true only when FLASH_MODE_ON is supported.
        return camera?.parameters?.supportedFlashModes?.run {
            contains(Camera.Parameters.FLASH_MODE_ON)
        } ?: false
    }

    fun isFlashInOnMode(camera: Camera?): Boolean {
        if (camera == null) return false
        val flashMode = camera.parameters.flashMode
        Timber.i("isFlashInOnMode=$flashMode")
        return Camera.Parameters.FLASH_MODE_ON == flashMode
    }
}
