/*
 * Describes what a host screen gives document capture: its activity and context, a parent view and
 * container layout id, activity-result launching, and hooks to adjust its views as the camera
 * shows or hides. It also receives capture results and handler messages.
 */
package com.intuit.turbotax.mobile.documentcapture.documentcapture

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.intuit.turbotax.mobile.documentcapture.documentselector.ActivityResultCallback

interface DocCaptureClient : DocCaptureResponseHandler, Handler.Callback {
    fun startActivityForResult(intent:Intent, requestCode:Int, activityResultCallback:ActivityResultCallback)
    fun getActivity() : AppCompatActivity
    fun getCurrentContext(): Context?
    fun getParentView():View?
    fun getContainerLayoutId():Int
    fun updateViewsOnCameraShown()
    fun updateViewsOnCameraHidden()
}
