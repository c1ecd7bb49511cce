/*
 * Shows a chooser for file inputs in a WebView page, letting the user take a photo or pick a file,
 * and returns the result to the page. onShowFileChooser stores the page's callback, then checks
 * camera permission. It launches a system chooser that offers the camera only if permission is
 * granted. Building the camera intent creates a temporary image file and remembers it in
 * photoFile. The activity-result handler then decides which outcome occurred, answers the stored
 * callback once, and clears both fields so the next request starts empty.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the activity through a weak reference, so every use of it is null-checked and silently
 * skipped once the activity is gone.
 */
class DocumentChecklistWebChromeClient(
    private val activity: WeakReference<AppCompatActivity>,
    private val loggingDelegate: ILoggingDelegate
) : WebChromeClient() {

    /**
     * The WebView callback awaiting an answer; it is set by onShowFileChooser and reset to null
     * after each result is delivered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * A non-null value means a camera intent was built with an output file, so an OK result with
     * no data is treated as a captured photo.
     */
    private var photoFile: File? = null
    /**
     * Used only to post photo results on the main thread; the SupervisorJob keeps one failed
     * launch from cancelling later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Registered during construction, so this client must be created before the activity reaches
     * STARTED. It is null if the activity was already gone, in which case every launch is a no-op.
     */
    private val startForResult = activity.get()?.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
 //         if true, it is an uploaded file, otherwise it is a photo
            Activity.RESULT_OK -> {
                if (result.data?.dataString != null) {
                    loggingDelegate.log(
                        LogLevelType.info,
                        UPLOAD_FILE_SUCCESSFUL,
                        mapOf()
                    )
                    // The picked content URI is passed to the page as a one-element array.
                    filePathCallback?.onReceiveValue(arrayOf(Uri.parse(result.data?.dataString)))
                    filePathCallback = null
                    photoFile = null
                } else if (photoFile != null) {
                    // The coroutine starts immediately on the main thread, so the result is
                    // delivered and the fields are cleared before any new chooser request.
                    photoFile?.let { file ->
                        scope.launch(Dispatchers.Main.immediate) {
                            loggingDelegate.log(
                                LogLevelType.info,
                                UPLOAD_PHOTO_SUCCESSFUL,
                                mapOf()
                            )
                            // The page receives a file URI for the temporary image the camera
                            // wrote to, not the content URI handed to the camera app.
                            filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
                            filePathCallback = null
                            photoFile = null
                        }
                    }
                } else {
                    // An OK result with neither returned data nor a pending photo file is logged
                    // as a cancellation.
                    loggingDelegate.log(
                        LogLevelType.info,
                        CANCEL_UPLOAD,
                        mapOf()
                    )
                    // Answering with null tells the WebView nothing was chosen, so the page can
                    // open the chooser again.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                    photoFile = null
                }
            }
            else -> {
                // Every non-OK code, including RESULT_CANCELED, lands here and is logged as
                // unknown_error.
                loggingDelegate.log(
                    LogLevelType.info,
                    UNKNOWN_ERROR,
                    mapOf()
                )
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
                photoFile = null
            }
        }
    }

    /**
     * Returning true tells the WebView this client will answer the callback itself. A null
     * incoming callback leaves any earlier stored one in place.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Save the ValueCallback to provide result for the selection
        if (filePathCallback != null) {
            this.filePathCallback = filePathCallback
        }

        activity.get()?.let {
            Dexter.withContext(it)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        loggingDelegate.log(
                            LogLevelType.info,
                            CAMERA_PERMISSION_GRANTED,
                            mapOf()
                        )
                        // Proceed with showing the action chooser with all options
                        startForResult?.launch(
                            createActionChooserIntent(
                                arrayOf(
                                    createTakePhotoIntent(),
                                    createUploadFileIntent()
                                )
                            )
                        )
                    }

                    // Without camera permission the chooser gets only the file picker, so
                    // photoFile is not set by this request.
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        loggingDelegate.log(
                            LogLevelType.info,
                            CAMERA_PERMISSION_DENIED,
                            mapOf()
                        )
                        // Proceed with showing only the upload file option
                        startForResult?.launch(
                            createActionChooserIntent(arrayOf(createUploadFileIntent()))
                        )
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Continues straight to the system permission dialog without showing any
                        // rationale.
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
        return true
    }

    /**
     * Names the file with the prefix "doc_" plus a yyyyMMdd_HHmmss timestamp. createTempFile
     * inserts a unique random part before ".jpg", so two photos taken in the same second do not
     * collide. If the external files directory is null, createTempFile falls back to the default
     * temp directory.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "doc_" + timeStamp
        val activityWeakRef = activity.get()?.applicationContext
        val storageDir = activityWeakRef?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun createTakePhotoIntent(): Intent {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the activity is gone, a bare capture intent with no output file is returned and
        // photoFile is left untouched.
        val applicationContext = activity.get()?.applicationContext ?: return takePictureIntent
        // When no camera app can handle the intent, no file is created and the intent is returned
        // without EXTRA_OUTPUT.
        if (takePictureIntent.resolveActivity(applicationContext.packageManager) != null) {
            // Create a file to store a photo
            photoFile = try {
                createImageFile()
            } catch (ex: IOException) {
                loggingDelegate.log(
                    LogLevelType.error,
                    FAIL_TO_CREATE_PHOTO_FILE,
                    mapOf(KEY_EXCEPTION to ex)
                )
                null
            }

            // Continue only if the photo file was successfully created
            photoFile?.also {
                val uri = try {
                    // getUriForFile throws if the authority or the file's directory is not
                    // declared for a FileProvider, which is why it is wrapped.
                    FileProvider.getUriForFile(
                        applicationContext,
                        "com.intuit.mobile.turbotax.provider",
                        it
                    )
                } catch (e: Exception) {
                    loggingDelegate.log(
                        LogLevelType.error,
                        FAIL_TO_GET_PHOTO_URI,
                        mapOf(KEY_EXCEPTION to e)
                    )
                    null
                }

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // Clearing photoFile when no URI was obtained stops an OK result from being
                // reported as a photo that was never written.
                if (uri == null) photoFile = null
            }
        }
        return takePictureIntent
    }

    private fun createUploadFileIntent(): Intent {
        // Opens a picker for any MIME type, limited to content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        return intent
    }

    /**
     * The first intent becomes the chooser's main target, and the whole array is also passed as
     * initial intents. The array must be non-empty or intents[0] throws; both callers pass at
     * least one intent.
     */
    private fun createActionChooserIntent(intents: Array<Intent>): Intent {
        return Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, intents[0])
            putExtra(Intent.EXTRA_TITLE, "Choose an action")
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
        }
    }

    /**
     * Event names sent to the logging delegate, plus the map key under which caught exceptions are
     * attached.
     */
    companion object {
        private const val CANCEL_UPLOAD = "cancel_upload"
        private const val UPLOAD_PHOTO_SUCCESSFUL = "upload_photo_successful"
        private const val UPLOAD_FILE_SUCCESSFUL = "upload_file_successful"
        private const val CAMERA_PERMISSION_DENIED = "camera_permission_denied"
        private const val CAMERA_PERMISSION_GRANTED = "camera_permission_granted"
        private const val FAIL_TO_CREATE_PHOTO_FILE = "fail_to_create_photo_file"
        private const val FAIL_TO_GET_PHOTO_URI = "fail_to_get_photo_uri"
        private const val UNKNOWN_ERROR = "unknown_error"
        private const val KEY_EXCEPTION = "exception"
    }
}
