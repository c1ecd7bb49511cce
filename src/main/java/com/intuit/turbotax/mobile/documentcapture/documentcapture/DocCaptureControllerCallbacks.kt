/*
 * Lists the callbacks that capture and selection components use to reach their controller. They
 * report launch and shutdown of the camera or crop view, deliver the finished image bytes or an
 * error message, and borrow the host activity and result-launching mechanism.
 */
package com.intuit.turbotax.mobile.documentcapture.documentcapture

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.intuit.turbotax.mobile.documentcapture.documentselector.ActivityResultCallback

interface DocCaptureControllerCallbacks {

    /**
     * Camera or crop view is launched
     */
    fun onDocCaptureLaunched()

    /**
     * Camera or crop view is shut down
     */
    fun onDocCaptureCompleted()

    fun onDocumentReady(imageData: ByteArray, fileName: String, fileType: String)

    fun onDocumentError(message: String)

    fun startActivityForResult(intent:Intent, requestCode:Int, callback: ActivityResultCallback)

    fun getActivity() : AppCompatActivity

}
