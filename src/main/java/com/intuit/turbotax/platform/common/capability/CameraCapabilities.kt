/*
 * Queries device cameras through PackageManager and the camera2 CameraManager. A barcode-capable
 * camera is the first back-facing camera whose autofocus modes include auto or continuous-picture.
 * getCameraId finds it and returns its id string, or the noCameraFound sentinel when nothing
 * matches or access fails. The public barcode checks build on that one search:
 * hasBarcodeScanCompatibleCamera compares the result against the sentinel, and
 * getBarcodeScanCompatibleCameraId parses it to an Int, mapping the sentinel to NO_CAMERA.
 */
package com.intuit.turbotax.platform.common.capability

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlin.jvm.JvmStatic

object CameraCapabilities {

    /**
     * Int result for no usable camera; the string search uses NO_CAMERA_FOUND instead.
     */
    const val NO_CAMERA = -1
    private const val NO_CAMERA_FOUND = "noCameraFound"

    fun hasCamera(context: Context): Boolean {
        // Reports only the declared system feature and runs none of the camera2 queries used
        // below.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    @JvmStatic
    fun hasBarcodeScanCompatibleCamera(context: Context): Boolean {
        val cameraId = getBarcodeScanCompatibleCameraIdString(context)
        return cameraId != NO_CAMERA_FOUND
    }

    @JvmStatic
    private fun getBarcodeScanCompatibleCameraIdString(
        context: Context
    ): String {
        // Either focus mode qualifies a back lens, since getCameraId returns at the first mode it
        // finds.
        return getCameraId(
            context,
            CameraCharacteristics.LENS_FACING_BACK,
            intArrayOf(
                CameraCharacteristics.CONTROL_AF_MODE_AUTO,
                CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE
            )
        )
    }

    @JvmStatic
    fun getBarcodeScanCompatibleCameraId(
        context: Context
    ): Int {
        val cameraId = getBarcodeScanCompatibleCameraIdString(context)
        return try {
            // An id such as "0" parses to 0, while the sentinel or any non-numeric id throws
            // NumberFormatException and becomes NO_CAMERA.
            Integer.valueOf(cameraId)
        } catch (e: NumberFormatException) {
            NO_CAMERA
        }
    }

    @JvmStatic
    fun getCameraCount(context: Context): Int {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var cameraCount = 0
        try {
            // If listing the ids throws CameraAccessException, the count stays 0.
            cameraCount = cameraManager.cameraIdList.size
        } catch (e: CameraAccessException) {
        }
        return cameraCount
    }

    @JvmStatic
    private fun getCameraId(
        context: Context,
        requiredFacing: Int,
        requiredOneOfAutoFocusModes: IntArray
    ): String {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Ids are checked in cameraIdList order, so the first match wins even when later
            // cameras also qualify.
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val facing: Int? = characteristics.get(CameraCharacteristics.LENS_FACING)
                // A camera that reports no LENS_FACING value is skipped.
                if (facing != null && facing == requiredFacing) {
                    val capabilities: IntArray? =
                        characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                    // A camera with no autofocus mode list is skipped.
                    if (capabilities != null) {
                        for (requiredAutoFocusMode: Int in requiredOneOfAutoFocusModes) {
                            if (capabilities.contains(requiredAutoFocusMode)) {
                                return cameraId
                            }
                        }
                    }
                }
            }
        } catch (e: CameraAccessException) {
        }
        // Reached when no camera matches or CameraAccessException ends the scan.
        return NO_CAMERA_FOUND
    }

}
