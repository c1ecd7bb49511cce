/*
 * Answers camera questions through the platform: hasCamera asks the package manager for the camera
 * feature, while the barcode checks walk the Camera2 camera list for a back-facing camera offering
 * auto or continuous-picture autofocus. The string id found there, or the NO_CAMERA_FOUND marker,
 * feeds both the boolean check and the integer id, which falls back to NO_CAMERA.
 */
package com.intuit.turbotaxuniversal.device

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata

import kotlin.jvm.JvmStatic

object CameraCapabilities {

    /**
     * Returned by getBarcodeScanCompatibleCameraId when no camera qualifies or the found id is not
     * numeric.
     */
    const val NO_CAMERA = -1
    private const val NO_CAMERA_FOUND = "noCameraFound"

    fun hasCamera(context: Context) : Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    @JvmStatic
    fun hasBarcodeScanCompatibleCamera(context: Context) : Boolean {
        return getBarcodeScanCompatibleCameraIdString(context) != NO_CAMERA_FOUND
    }

    /**
     * Returns barcode-scan-compatible camera id string else NO_CAMERA_FOUND
     */
    @JvmStatic
    private fun getBarcodeScanCompatibleCameraIdString(context: Context) : String {
        return getCameraId(context, CameraMetadata.LENS_FACING_BACK, intArrayOf(CameraMetadata.CONTROL_AF_MODE_AUTO, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE))
    }

    /**
     * Returns barcode-scan-compatible camera id integer else NO_CAMERA
     */
    @JvmStatic
    fun getBarcodeScanCompatibleCameraId(context: Context) : Int {
        val cameraIdString = getBarcodeScanCompatibleCameraIdString(context)
        // Camera2 ids are strings: "0" yields 0, while the NO_CAMERA_FOUND marker or any
        // non-numeric id yields NO_CAMERA (-1).
        return cameraIdString?.toIntOrNull() ?: NO_CAMERA
    }

    @JvmStatic
    fun getCameraCount(context: Context) : Int {
        val camManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // A CameraAccessException while listing cameras is reported as zero cameras.
        return try {
            // Get list of all cameras on device.
            val camIds = camManager.cameraIdList
            camIds.size
        } catch (ae: CameraAccessException) {
            0
        }

    }

    @JvmStatic
    private fun getCameraId(context: Context, requiredFacing: Int, requiredOneOfAutoFocusModes: IntArray): String {

        val camManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // Get list of all cameras on device.
            val camIds = camManager.cameraIdList
            // Cameras are tried in list order and the first back-facing one offering any of the
            // given autofocus modes wins; a camera missing either characteristic is skipped rather
            // than failing the search.
            for (camId in camIds) {
                val characteristics = camManager.getCameraCharacteristics(camId)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING) ?: continue
                if (facing == requiredFacing) {
                    val availableControlAutofocusModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) ?: continue
                    for (oneOfAutoFocusModes in requiredOneOfAutoFocusModes) {
                        if (availableControlAutofocusModes.contains(oneOfAutoFocusModes)) {
                            return camId
                        }
                    }
                }
            }

        } catch (ae: CameraAccessException) {
            // Assuming there is no camera device
        }

        // Also reached when listing cameras or reading characteristics throws
        // CameraAccessException, even partway through the loop.
        return NO_CAMERA_FOUND
    }
}
