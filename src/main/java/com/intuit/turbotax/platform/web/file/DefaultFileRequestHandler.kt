/*
 * Opens a system chooser for picking files and hands the chosen content URIs back to a web view
 * file callback. The result launcher is registered once, at construction, through the weakly held
 * activity, so the handler must be built before that activity starts. showFilePicker stores the
 * callback and launches the chooser. The launcher's result handler then delivers the URIs to the
 * stored callback.
 */
package com.intuit.turbotax.platform.web.file

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.intuit.turbotax.platform.web.R
import java.lang.ref.WeakReference

class DefaultFileRequestHandler(
    private val activity: WeakReference<AppCompatActivity>,
    private val allowMultipleFiles: Boolean = false,
    private val mimeTypes: Array<String>? = null
) : FileRequestHandler {
    /**
     * This is kept across calls, so a null argument to showFilePicker leaves the previous callback
     * in place.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * This is null when the activity was already collected, and then launching the chooser does
     * nothing.
     */
    private val startForResult = activity.get()?.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultUris = if (result.resultCode == Activity.RESULT_OK) {
            // Several selected files arrive as clip data; a single file may arrive only as the
            // data string.
            val clipData = result.data?.clipData
            if (clipData != null && clipData.itemCount > 0) {
                Array(clipData.itemCount) { clipData.getItemAt(it).uri }
            } else if (result.data?.dataString != null) {
                arrayOf(Uri.parse(result.data?.dataString))
            } else {
                null
            }
        } else {
            null
        }
        // A cancelled result, or one with no data, delivers null to the callback.
        filePathCallback?.onReceiveValue(resultUris)
    }

    override fun showFilePicker(filePathCallback: ValueCallback<Array<Uri>>?) {
        if (filePathCallback != null) {
            this.filePathCallback = filePathCallback
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        mimeTypes?.let {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, it)
        }
        if (allowMultipleFiles) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startForResult?.launch(Intent.createChooser(intent, activity.get()?.getString(R.string.file_selector_title)))
    }
}
