/*
 * Turns an incoming share intent into two outcomes: a copy of the shared image or PDF in the cache
 * directory, pushed to the repository, and the intent for the next screen. emitShareSheetFile
 * reads the stream URI and MIME type, resolves the display name through the content resolver and
 * copies the bytes. getIntentToLaunch checks the action, the login state and the task flags. When
 * the user is not logged in, it sets the repository's in-progress flag instead of returning an
 * intent.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.startup.StartUpActivity
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository.ShareSheetRepositoryInterface
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import org.apache.commons.io.IOUtils

class ShareSheetFileReaderViewModel @Inject constructor(
    private val shareSheetRepository: ShareSheetRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val authManager: AuthManager,
) : ViewModel() {
    fun getIntentToLaunch(
        context: Context,
        intent: Intent?,
    ): Intent? {
        // Any other action, including a null intent, goes to the error log with the action and the
        // login state, and gets null.
        if ((intent?.action == Intent.ACTION_SEND)) {
            if (!authManager.isLoggedIn()) {
                loggingDelegate.logWithEmptyEvents(
                    logLevelType = LogLevelType.info,
                    message = "$LOG_TAG user not logged in",
                )

                // Sets the repository flag and returns null, so the activity starts nothing and
                // only finishes.
                shareSheetRepository.shareSheetFlowInProgress = true
                return null
            }

            // When an existing task was brought to the front, no new task is started.
            return if ((intent?.flags ?: 0) and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
                loggingDelegate.logWithEmptyEvents(
                    message = "$LOG_TAG finish top activity",
                )

                null
            } else {
                loggingDelegate.logWithEmptyEvents(
                    message = "$LOG_TAG start new task",
                )

                if (authManager.isLoggedIn()) {
                    Intent(context, TaxReturnActivity::class.java)
                } else {
                    Intent(context, StartUpActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
            }
        } else {
            loggingDelegate.log(
                LogLevelType.error,
                FAILURE_MESSAGE,
                mapOf(
                    "action" to intent?.action,
                    "isLoggedIn" to authManager.isLoggedIn(),
                ),
            )

            return null
        }
    }

    fun emitShareSheetFile(
        context: Context,
        intent: Intent?,
        cacheDirectory: File,
    ) {
        // Nothing is emitted when the intent has no stream URI, has an unsupported type, or the
        // copy fails.
        getShareSheetFile(context, intent, cacheDirectory)?.let {
            shareSheetRepository.emitFile(it)
        }
    }

    private fun getShareSheetFile(
        context: Context,
        intent: Intent?,
        cacheDirectory: File,
    ): File? {
        val uri: Uri?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload; older levels fall back to the deprecated
            // untyped call.
            uri = intent?.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            uri = intent?.getParcelableExtra(Intent.EXTRA_STREAM)
        }

        // Only whether this is null matters below, because the copied file takes its name from the
        // display name, not from this extension.
        val extension = getSupportedShareSheetFileExtension(intent?.type)

        if (uri == null || extension == null) {
            // The shared file is not valid, do nothing and leave
            loggingDelegate.logWithEmptyEvents(
                logLevelType = LogLevelType.error,
                message = FAILURE_MESSAGE,
            )

            return null
        }
        // A null cursor skips the block and returns null without logging anything.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            try {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // If the cursor is empty or has no DISPLAY_NAME column (index -1), getString
                // throws, and the catch block logs the exception.
                cursor.moveToFirst()
                // For example, a display name of "a/b/w2.pdf" becomes "w2.pdf" in the cache
                // directory.
                val fileName = cursor.getString(nameIndex)
                // Only the last path segment is used so the copy stays inside the cache directory
                val cacheFile = File(cacheDirectory, File(fileName).name)

                // FileOutputStream truncates any existing cache file with the same name, so a
                // repeat share replaces the earlier copy.
                if (copyFileToCache(context, uri, cacheFile)) {
                    return cacheFile
                }

                loggingDelegate.logWithEmptyEvents(
                    logLevelType = LogLevelType.error,
                    message = FAILURE_MESSAGE,
                )
            } catch (e: Exception) {
                loggingDelegate.log(
                    LogLevelType.error,
                    FAILURE_MESSAGE,
                    mapOf(
                        "exception" to e,
                    ),
                )
            }
        }

        return null
    }

    /**
     * Matches by substring, and the image check runs first: "image/png" gives ".jpg",
     * "application/pdf" gives ".pdf", and "text/plain", null or "" give null.
     */
    private fun getSupportedShareSheetFileExtension(fileType: String?): String? =
        if (fileType.isNullOrEmpty()) {
            null
        } else {
            when {
                fileType.contains(SUPPORTED_IMAGE_MIME_TYPE) -> IMAGE_FILE_EXTENSION
                fileType.contains(SUPPORTED_PDF_MIME_TYPE) -> PDF_FILE_EXTENSION
                else -> null
            }
        }

    private fun copyFileToCache(
        context: Context,
        sourceUri: Uri,
        cacheFile: File,
    ): Boolean =
        try {
            // A null stream from the resolver gives false, and so does any exception while opening
            // or copying. Both streams are closed by use before true is returned.
            context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                FileOutputStream(cacheFile).use { outputStream ->
                    IOUtils.copy(inputStream, outputStream)
                }
                true
            } ?: false
        } catch (e: Exception) {
            false
        }

    companion object {
        /**
         * Used as the prefix of the info messages in getIntentToLaunch.
         */
        private const val LOG_TAG = "ShareSheetFileReaderActivity"
        private const val FAILURE_MESSAGE = "Unable to share file to TurboTax"
        private const val IMAGE_FILE_EXTENSION = ".jpg"
        private const val PDF_FILE_EXTENSION = ".pdf"
        /**
         * Matched with contains, so any image subtype qualifies, not only JPEG.
         */
        private const val SUPPORTED_IMAGE_MIME_TYPE = "image/"
        private const val SUPPORTED_PDF_MIME_TYPE = "application/pdf"
    }
}
