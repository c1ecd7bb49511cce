/*
 * Queues file and folder downloads with the system DownloadManager and reports their start or
 * failure to the host through submitEventCallback, analytics, logging and performance timing.
 * onPermissionResult is the entry for single documents: once storage permission is granted, or on
 * API 33 and later, it starts the performance interaction and calls enqueueDownload.
 * enqueueDownload builds an authorized request into the public Downloads directory, then on the
 * main thread shows a toast and records the start. enqueueDownloadFolder builds a similar request
 * with a zip MIME type and reports only when building or enqueueing throws. Both launch on
 * GlobalScope, so the work is not tied to any screen's lifetime.
 */
package com.intuit.smartdocs.helpers

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.DownloadManager.Request
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.Toast

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentState
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.fdp.android.documentservice.utils.getBearerToken
import com.intuit.smartdocs.R
import com.intuit.uicomponents.IDSModalDialog
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.concurrent.Executors

/**
 * The try runs inside the launched coroutine, so exceptions thrown while building or enqueueing
 * the request (bad URL, missing external storage, enqueue failure) reach this catch and the
 * failure reporting below runs.
 */
@OptIn(DelicateCoroutinesApi::class)
fun enqueueDownloadFolder(context: Context, filename: String, downloadUrl: String, widgetId: String, source: List<Source>, isBatchDownload: Boolean) {
    // The Default dispatcher keeps request building and the enqueue call off the caller's thread,
    // so this function returns before the download is queued.
    GlobalScope.launch(Dispatchers.Default) {
    try {
            Request(Uri.parse(downloadUrl)).apply {
                // The bearer token is read at the moment the request is built, and DownloadManager
                // sends it with its fetch of the URL.
                addRequestHeader(
                    "Authorization",
                    getBearerToken()
                )
                setTitle(filename)
                setDescription(context.resources.getString(R.string.download_description))
                // The file is written under the public Downloads directory with filename as its
                // name, the same string used as the notification title.
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    filename
                )
                // Both mobile and Wi-Fi are allowed, so the download does not wait for Wi-Fi.
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                // VISIBLE shows the notification only while the download runs, whereas the
                // document path uses VISIBLE_NOTIFY_COMPLETED so that its notification stays after
                // finishing.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                // The MIME type is looked up from the zip extension in the platform map, and the
                // lookup yields null if the map has no entry.
                setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension("zip"))
            }.also { request ->
                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    .enqueue(request)
            }
    } catch (e: Exception) {
        LoggerHelper.logError(
            "Failed downloading folder:= ${e.message}"
        )
        // A failure ends the folder-download performance interaction as FAILURE, and no line in
        // this function ends it on success.
        PerformanceHelper.sendEndInteractionDownloadFolder(CIStatus.FAILURE)
        AnalyticsHelper.trackAnalyticsEvent(
            AnalyticsHelper.LIST_WIDGET_FOLDER_DOWNLOAD_FAILED,
            mapOf(
                "Error" to e.message.orEmpty()
            ),
            widgetId
        )
        // Batch downloads skip the per-folder event. For a single download, the first Source
        // supplies the folder id and name sent to the host.
        if (!isBatchDownload) {
            submitEventCallback(
                widgetId,
                "DocumentListWidget",
                SmartDocsEvents.EVENT_FOLDER_DOWNLOAD,
                folderStateList = listOf(
                    FolderApiState(
                        FolderStateType.DOWNLOAD_ACTION,
                        folderApiStatus = FolderApiStatus.DOWNLOAD_ERROR,
                        folderId = source[0].systemAttributes?.id,
                        folderName = source[0].sourceName,
                        error = e.message
                    )
                )
            )
        }
    }
    }
}

/**
 * One worker thread runs every enqueue from enqueueDownload, so requests reach DownloadManager one
 * at a time in submission order.
 */
private val downloadExecutor = Executors.newSingleThreadExecutor()

@OptIn(DelicateCoroutinesApi::class)
fun enqueueDownload(filename: String, url: String, context: Context, widgetId: String, source: Source, widgetName: String) {
    GlobalScope.launch {
            Request(Uri.parse(url)).apply {
                addRequestHeader(
                    "Authorization",
                    getBearerToken()
                )
                setTitle(filename)
                setDescription(context.resources.getString(R.string.download_description))
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    filename
                )
                // VISIBLE_NOTIFY_COMPLETED keeps the notification after the file finishes, so the
                // user can still see and open it there.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                // Trace headers for the download-document interaction ride along with
                // Authorization, tying the server request to the interaction started in
                // onPermissionResult. A null map adds none.
                val webTraceHeadersMap = PerformanceHelper.getTraceHeadersForInteraction("SMARTDOCS_MOBILE_DOWNLOAD_DOCUMENT")
                if (webTraceHeadersMap != null) {
                    for ((key, value) in webTraceHeadersMap) {
                        addRequestHeader(key, value)
                    }
                }
            }.also { request ->
                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).also {
                    // enqueue is handed to a shared single-thread executor, so the coroutine does not
                    // wait for it and the steps below run before the enqueue is done.
                    downloadExecutor.execute {
                        it.enqueue(request)
                    }
                }
            }
        // Toast and the host callbacks run on the main thread. A new coroutine is launched there
        // because the outer one runs on a background dispatcher.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            Toast.makeText(
                context,
                R.string.downloading_toast_msg,
                Toast.LENGTH_SHORT
            ).show()
            // The host is told only that the download started, with DOWNLOAD_STARTED. This
            // function sends no later completion status.
            submitEventCallback(
                widgetId,
                widgetName,
                SmartDocsEvents.EVENT_DOCUMENT_DOWNLOAD,
                documentStateList = listOf(
                    DocumentState(
                        DocumentStateType.DOWNLOAD_ACTION,
                        name = source.sourceName,
                        documentApiStatus = DocumentApiStatus.DOWNLOAD_STARTED,
                        docId = source.systemAttributes!!.id
                    )
                )
            )

            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_DOWNLOAD_PROGRESS,
                widgetId = widgetId,
            )
            // The Screen value comes from getScreenName, so any widget name other than the two
            // listed there reports an empty Screen.
            AnalyticsHelper.trackAnalyticsEvent(
                AnalyticsHelper.LIST_WIDGET_KEBAB_MENU_PRESSED,
                mapOf(
                    "Source" to "download",
                    "Screen" to getScreenName(widgetName)
                ),
                widgetId
            )
            // The interaction is closed as SUCCESS once the request is handed off, not when the
            // file finishes downloading.
            PerformanceHelper.sendEndInteractionDocumentDownload(CIStatus.SUCCESS, false)
        }
    }
}

/**
 * Maps a widget name to its analytics screen id. For example, DocumentDetailsWidget gives
 * doc_details, while an unlisted name such as SearchWidget gives an empty string.
 */
fun getScreenName(widgetName: String): String {
    return when (widgetName) {
        "DocumentListWidget" -> {
            "doc_list"
        }
        "DocumentDetailsWidget" -> {
            "doc_details"
        }
        else -> ""
    }
}

private fun showErrorDialog(title: String, message: String, context: Context) {
    // The single OK button only dismisses the dialog. FEATURE_NO_TITLE is requested before show so
    // the window adds no title bar above the dialog's own header text.
    val errorDialog = IDSModalDialog.Builder(context)
        .setContentText(message)
        .setHeaderText(title)
        .setShowDivider(false).setDismissiveButton(
            R.string.ok,
            object : IDSModalDialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, button: IDSModalDialogInterface.CTAButtonType?) {
                    dialog?.dismiss()
                }
            }
        ).create()
    errorDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    errorDialog.show()
}

@SuppressLint("InlinedApi")
fun onPermissionResult(grantResults: IntArray, widgetId: String, source: Source, widgetName: String, context: Context, url: String) {
    // On API 33 (TIRAMISU) and later the grant result is ignored and the download proceeds. Below
    // that, only the first result counts, and an empty array is treated as denied.
    if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PerformanceHelper.sendStartInteractionDocumentDownload()
        // The document's sourceName becomes both the saved file name and the notification title.
        enqueueDownload(source.sourceName, url, context, widgetId, source, widgetName)
    } else {
        // On denial, the justification string goes to analytics and the dialog, and the log gets
        // the widget details from otherInfo; no download is started.
        AnalyticsHelper.trackAnalyticsEvent(
            AnalyticsHelper.LIST_WIDGET_DOWNLOAD_FAILED,
            mapOf("Error" to context.getString(R.string.storage_write_permission_justification)),
            widgetId
        )
        showErrorDialog(
            context.getString(R.string.permission_title),
            context.getString(R.string.storage_write_permission_justification),
            context
        )
        LoggerHelper.logError("External storage write permission denied", otherInfo(widgetName, widgetId))
    }
}
