/*
 * Gets a PDF ready for viewing in one of two ways: it downloads the file from a URL using
 * authorization headers from the sandbox's authentication delegate, or it decodes a base64 data
 * URL into a private app file. Each of the two entry points starts a timed performance interaction
 * and resets the shared event timer. On every outcome it logs an event and ends that interaction
 * before returning a Result. The download path turns a callback-based async task into a suspend
 * function. The install path wraps a broadcast receiver in an RxJava Single, so a caller learns
 * when a PDF viewer gets installed; the receiver state sits in fields shared by the register and
 * unregister methods.
 */
package com.intuit.fullservice.pdf

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.util.Base64
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.pdf.PdfDownloadManager.Result
import com.intuit.fullservice.logging.EventTimer
import com.intuit.fullservice.logging.LogKey
import com.intuit.fullservice.logging.LogKeyValue
import com.intuit.fullservice.logging.PdfDownloadLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import com.intuit.fullservice.performance.endCustomerInteraction
import com.intuit.fullservice.utils.getAuthorizationHeaders
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Uses the application context for file, package manager and receiver calls, and the sandbox for
 * logging, performance and authentication. One instance keeps its timer and receiver state across
 * calls, so its methods are not independent of each other.
 */
class PdfDownloadManagerImpl constructor(
    private val appContext: Context,
    private val sandbox: ISandbox
) : PdfDownloadManager {

    /**
     * Replaced at the start of each downloadPDF and loadPDF call. The download callbacks read this
     * field when they fire, not when the download starts. A later call made before a download
     * finishes therefore changes the timer that download's log event uses.
     */
    private var eventTimer: EventTimer? = null
    /**
     * Emitter of the most recent install subscription; each new subscription overwrites it.
     */
    private var appInstallEmitter: SingleEmitter<Result.PdfAppDownloaded>? = null
    /**
     * Receiver of the most recent install subscription. It becomes null once
     * unregisterForPdfAppInstall removes it or its own subscription ends.
     */
    private var appInstallReceiver: AppInstallReceiver? = null

    companion object {
        /**
         * Package name of the suggested viewer; it can be appended to MARKET_URI to build a store
         * details link.
         */
        const val RECOMMENDED_PDF_APP = "com.adobe.reader"
        const val MARKET_URI = "market://details?id="

        /**
         * A getter, so every access builds a new Intent. The instance stored in a Result is
         * separate from the one used for the activity query.
         */
        val pdfIntent
            get() = Intent(Intent.ACTION_VIEW).apply {
                type = "application/pdf"
            }
    }

    /**
     * Suspends until the download task reports an outcome. Success maps to Complete, a network
     * failure to NetworkError and any other failure to GenericError.
     */
    override suspend fun downloadPDF(pdfUrl: String): Result {
        // A failure to start the interaction is only logged, and the download goes ahead
        // regardless.
        sandbox.performanceDelegate.let { perfDelegate ->
            try {
                perfDelegate.createTimedCustomerInteraction("FullService_download_pdf", null, true, null)
            } catch (e: Exception) {
                Timber.e(e, "Error in createTimedCustomerInteraction")
            }
        }

        eventTimer = EventTimer()

        // With no authorization headers nothing is requested and the caller gets NetworkError. The
        // timed interaction started above is then ended as FAILURE.
        getAuthorizationHeaders(sandbox.authenticationDelegate)?.let {
            // suspendCoroutine resumes once, so the task must call exactly one completion
            // callback. A second resume on the same continuation throws IllegalStateException, and
            // no call at all leaves the caller suspended.
            return suspendCoroutine { continuation ->
                PDFDownloadAsyncTask(
                    sandbox,
                    object : IPdfDownloadCallback {
                        override fun onDownloadInProgress() {
                            // Deletes the app's stored PDF files, including temp.pdf written by
                            // loadPDF, when the task signals progress.
                            clearPDFFiles()
                        }

                        override fun onDownloadComplete(filename: String) {
                            val event: BaseLogEvent =
                                PdfDownloadLogEvent("Completed downloading PDF", eventTimer = eventTimer)
                            // Success logs add Status = Success to the event params; the error
                            // paths below log the params alone.
                            sandbox.loggingDelegate.log(
                                LogLevelType.info,
                                event.eventName,
                                event.logParams + mapOf(LogKey.Status.key to LogKeyValue.Success.value)
                            )
                            sandbox.performanceDelegate.let { perfDelegate ->
                                try {
                                    // sendMetrics runs as the completion of ending the
                                    // interaction. An exception from ending it is only logged and
                                    // does not stop the result from being returned.
                                    perfDelegate.endCustomerInteraction(
                                        "FullService_download_pdf",
                                        CIStatus.SUCCESS,
                                        false
                                    ) { interaction: CustomerInteraction<*>, _ ->
                                        perfDelegate.sendMetrics(interaction)
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e, "Error in endCustomerInteraction")
                                }
                            }
                            // Queries for a PDF viewer before resuming, so the Complete result
                            // carries pdfAppAvailable.
                            continuation.resume(getResultForSuccess(filename))
                        }

                        override fun onNetworkError() {
                            val event: BaseLogEvent =
                                PdfDownloadLogEvent("network error while downloading PDF", eventTimer = eventTimer)
                            sandbox.loggingDelegate.log(
                                LogLevelType.error,
                                event.eventName,
                                event.logParams
                            )
                            sandbox.performanceDelegate.let { perfDelegate ->
                                try {
                                    perfDelegate.endCustomerInteraction(
                                        "FullService_download_pdf",
                                        CIStatus.FAILURE,
                                        false
                                    ) { interaction: CustomerInteraction<*>, _ ->
                                        perfDelegate.sendMetrics(interaction)
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e, "Error in endCustomerInteraction")
                                }
                            }
                            // A network failure is kept apart from other failures so the caller
                            // can tell the two cases apart.
                            continuation.resume(Result.NetworkError)
                        }

                        override fun onOtherError() {
                            val event: BaseLogEvent =
                                PdfDownloadLogEvent("unknown error while downloading PDF", eventTimer = eventTimer)
                            sandbox.loggingDelegate.log(
                                LogLevelType.error,
                                event.eventName,
                                event.logParams
                            )
                            sandbox.performanceDelegate.let { perfDelegate ->
                                try {
                                    perfDelegate.endCustomerInteraction(
                                        "FullService_download_pdf",
                                        CIStatus.FAILURE,
                                        false
                                    ) { interaction: CustomerInteraction<*>, _ ->
                                        perfDelegate.sendMetrics(interaction)
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e, "Error in endCustomerInteraction")
                                }
                            }
                            continuation.resume(Result.GenericError)
                        }
                    },
                    pdfUrl,
                    it,
                    appContext,
                    null
                ).execute()
            }
        } ?: run {
            sandbox.performanceDelegate.endCustomerInteraction("FullService_download_pdf", CIStatus.FAILURE)
            return Result.NetworkError
        }
    }

    /**
     * Accepts a data URL, writes its decoded bytes to temp.pdf in private app storage and returns
     * Complete for that name. A missing prefix, malformed base64 or a write failure each return
     * GenericError.
     */
    override suspend fun loadPDF(data: String): Result {

        // Get the PDF from the base64 encoded string
        sandbox.performanceDelegate.let { perfDelegate ->
            try {
                perfDelegate.createTimedCustomerInteraction("FullService_load_pdf", null, true, null)
            } catch (e: Exception) {
                Timber.e(e, "Error in createTimedCustomerInteraction")
            }
        }
        eventTimer = EventTimer()

        // The input is lowercased first, so the prefix passes in any letter case, for example
        // DATA:Application/PDF;base64, is accepted.
        if (!data.lowercase(Locale.getDefault()).contains("data:application/pdf;base64,")) {
            val event: BaseLogEvent =
                PdfDownloadLogEvent("locale default doesnt contain pdf data fix", eventTimer = eventTimer)
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                event.eventName,
                event.logParams
            )
            sandbox.performanceDelegate.let { perfDelegate ->
                try {
                    perfDelegate.endCustomerInteraction(
                        "FullService_load_pdf",
                        CIStatus.FAILURE,
                        false
                    ) { interaction: CustomerInteraction<*>, _ ->
                        perfDelegate.sendMetrics(interaction)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            }
            return Result.GenericError
        }

        // For the input data:application/pdf;base64,AAAA, the substring from index 28 is AAAA, and
        // that is what gets decoded. Base64.decode throws IllegalArgumentException on malformed
        // text, which lands in the catch below.
        try {
            // MODE_PRIVATE without append truncates an existing temp.pdf, so each call replaces
            // the previously loaded file.
            appContext.openFileOutput("temp.pdf", Context.MODE_PRIVATE).use {
                // 28 is the length of the "data:application/pdf;base64," prefix
                it.write(Base64.decode(data.substring(28), Base64.DEFAULT))
                it.close()
            }

            val event: BaseLogEvent = PdfDownloadLogEvent("Completed loading pdf", eventTimer = eventTimer)
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                event.eventName,
                event.logParams + mapOf(LogKey.Status.key to LogKeyValue.Success.value)
            )
            sandbox.performanceDelegate.let { perfDelegate ->
                try {
                    perfDelegate.endCustomerInteraction(
                        "FullService_load_pdf",
                        CIStatus.SUCCESS,
                        false
                    ) { interaction: CustomerInteraction<*>, _ ->
                        perfDelegate.sendMetrics(interaction)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            }
            return getResultForSuccess("temp.pdf")
        } catch (ex: Exception) {
            val event: BaseLogEvent =
                PdfDownloadLogEvent("locale default doesnt contain pdf data fix", eventTimer = eventTimer)
            // The exception's details are merged into the params when exceptionToMap returns a
            // map; otherwise only the event params are logged.
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                event.eventName,
                event.logParams + (ex.exceptionToMap() ?: emptyMap())
            )
            sandbox.performanceDelegate.let { perfDelegate ->
                try {
                    perfDelegate.endCustomerInteraction(
                        "FullService_load_pdf",
                        CIStatus.FAILURE,
                        false
                    ) { interaction: CustomerInteraction<*>, _ ->
                        perfDelegate.sendMetrics(interaction)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            }
            return Result.GenericError
        }
    }

    /**
     * Filters by a case-sensitive name suffix, so x.pdf and reportpdf match but x.PDF is kept.
     * list returns null when the directory cannot be read, and then nothing is deleted.
     */
    private fun clearPDFFiles() {
        appContext.filesDir.list { _, name -> name != null && name.endsWith("pdf") }?.forEach {
            appContext.deleteFile(it)
        }
    }

    /**
     * Resolves pdfIntent against installed activities with MATCH_DEFAULT_ONLY; an empty list sets
     * pdfAppAvailable to false. The returned Complete carries a fresh pdfIntent.
     */
    private fun getResultForSuccess(fileName: String): Result.Complete {
        val resolveInfo = appContext.packageManager.queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val pdfAppAvailable = resolveInfo.isNotEmpty()
        return Result.Complete(fileName, pdfAppAvailable, pdfIntent)
    }

    override fun registerForPdfAppInstall(completedResult: Result.Complete): Single<Result.PdfAppDownloaded> {
        // Each subscription stores its emitter and receiver in the fields and overwrites the
        // previous pair. Each receiver is unregistered when its subscription ends or is disposed.
        return Single.create {
            // The receiver gets this subscription's emitter and a PdfAppDownloaded that is built
            // ahead of time. That result has pdfAppAvailable set to true and keeps
            // completedResult's file name and intent.
            val receiver = AppInstallReceiver(
                it,
                Result.PdfAppDownloaded(completedResult.fileName, true, completedResult.pdfIntent),
                sandbox
            )
            appInstallEmitter = it
            appInstallReceiver = receiver
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_PACKAGE_ADDED)
            filter.addAction(Intent.ACTION_PACKAGE_INSTALL)
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match none of them.
            filter.addDataScheme("package")
            appContext.registerReceiver(receiver, filter)
            // RxJava runs this when the Single succeeds, errors or is disposed. The identity check
            // keeps a newer subscription's receiver in the field. The catch covers a receiver that
            // unregisterForPdfAppInstall has already removed.
            it.setCancellable {
                if (appInstallReceiver === receiver) appInstallReceiver = null
                try {
                    appContext.unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                    Timber.e(e, "Receiver already unregistered")
                }
            }
        }
    }

    /**
     * Unregisters only the latest receiver and does not signal its Single, so that subscriber
     * keeps waiting until it disposes. That later dispose then reaches the already-unregistered
     * case in setCancellable.
     */
    override fun unregisterForPdfAppInstall() {
        // This does nothing if no receiver is registered, for example when it is called before a
        // subscription or called twice.
        appInstallReceiver?.let { appContext.unregisterReceiver(it) }
        appInstallReceiver = null
    }

}
