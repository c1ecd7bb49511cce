/*
 * Bootstrap task that initializes the image capture library, turns on the camera corner indicator
 * and the IQM UI in its default config, and then applies that config. Any exception thrown during
 * these steps is logged with the task identifier and makes run return false, so a failed library
 * setup does not crash startup.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.app.Application
import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask

class TaskImageCapture(
    private val context: Context,
    private val loggingDelegate: ILoggingDelegate,
) : BootstrapTask {

    override val identifier = IDENTIFIER

    override suspend fun run(): Boolean {
        return try {
            // The cast only works when the injected context is the Application; any other Context
            // throws ClassCastException, which the catch below turns into a logged failure.
            ImageCaptureInitializer.initialize(context as Application)
            val imageProcessingConfig = ImageCaptureInitializer.getDefaultConfig().apply {
                setCameraCornerIndicatorEnabled(true)
                setIQMUIEnabled(true)
            }
            ImageCaptureInitializer.setConfig(context, imageProcessingConfig)
            return true
        } catch (error: Exception) {
            // errorMessage can be null when the exception has no message.
            loggingDelegate.log(LogLevelType.error, "image_capture_library_init_error", mapOf(
                "errorMessage" to error.message,
                "eventId" to identifier
            ))
            return false
        }
    }
    companion object {
        const val IDENTIFIER = "ImageCaptureInit"
    }
}
