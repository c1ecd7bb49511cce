/*
 * Gets a PDF either over the network or from a base64 data URI, writes it into the app's private
 * files directory and reports the outcome as a sealed Result. A download first waits on an
 * asynchronous authorization check, then hands the auth headers and session cookie to
 * PDFDownloadAsyncTask, whose callbacks resume the suspended coroutine. A success result records
 * whether any app can view PDFs. When none can, a caller can subscribe to registerForPdfAppInstall
 * and later call unregisterForPdfAppInstall, and those two calls share the receiver fields.
 */
package com.intuit.turbotaxuniversal.pdf

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.util.Base64
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.network.NetworkAccess
import com.intuit.turbotaxuniversal.appshell.auth.callbacks.AuthorizationCheckCallback
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PDFDownloadRepository(private val networkAccessUtil: NetworkAccess,
                            private val appContext: Context,
                            private val appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
                            private val loggingDelegate: ILoggingDelegate,
                            private val myTtConfiguration: MyTtConfigInterface,
                            private val authManager: AuthManager) : PDFDownloadRepositoryInterface {

    companion object {
        const val RECOMMENDED_PDF_APP = "com.adobe.reader"
        const val MARKET_URI = "market://details?id="
        private const val EVENT_PDF = "async_pdf_download_task"
        private const val EVENT_PDF_OPEN = "flow_open:"

        /**
         * Builds a fresh view intent for the PDF MIME type on each call, with no data URI
         * attached; this is the intent carried in every success result.
         */
        fun getPdfIntent(): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "application/pdf"

            return intent
        }
    }

    /**
     * Complete is open so PdfAppDownloaded can extend it: a value emitted after an app install is
     * also a Complete, with the same file name and intent. The two error cases are singletons.
     */
    sealed class Result {

        open class Complete(val fileName: String, val hasPDFAppInstalled: Boolean, val pdfIntent: Intent) : Result()

        class PdfAppDownloaded(fileName: String, hasPDFAppInstalled: Boolean, pdfIntent: Intent) : Complete(fileName, hasPDFAppInstalled, pdfIntent)
        object GenericError : Result()
        object NetworkError : Result()
    }

    /**
     * Holds the most recent registration only; each receiver is also unregistered when its
     * subscription ends or is disposed.
     */
    private var appInstallEmitter: SingleEmitter<Result.PdfAppDownloaded>? = null
    private var appInstallReceiver: AppInstallReceiver? = null

    /**
     * Checks run in order: with no connection the result is NetworkError before the URL is looked
     * at, and a null URL gives GenericError without asking for authorization. Only when both pass
     * does the method suspend until the auth callback and then the download callbacks resume it.
     */
    override suspend fun downloadPDF(sessionManager: SessionManager, pdfUrl: String?): Result {
        return if (!networkAccessUtil.isConnected()) {
            loggingDelegate.log(LogLevelType.error, EVENT_PDF, mapOf("errorMessage" to "pdfDownload:Network error"))
            Result.NetworkError
        } else if (pdfUrl == null) {
            loggingDelegate.log(LogLevelType.error, EVENT_PDF, mapOf("errorMessage" to "pdfDownload:pdf url must not be null!"))
            Result.GenericError
        } else {
            suspendCoroutine<Result> { continuation ->
                authManager.getAuthorizationHeaderAsync(object : AuthorizationCheckCallback {
                    override fun onAuthorizationCheckError() {
                        continuation.resume(Result.GenericError)
                    }

                    override fun onValidAuthorization(authHeaders: Map<String, String>) {
                        // The session's auth model may be null, and then a null cookie is passed
                        // on to the task.
                        val authModelSet = sessionManager.getAuthModel()
                        PDFDownloadAsyncTask(object : IPdfDownloadCallback {
                            override fun onDownloadInProgress() {
                                // Deletes earlier PDFs, including a temp.pdf written by loadPDF,
                                // once the task reports progress.
                                clearPDFFiles()
                            }

                            override fun onDownloadComplete(filename : String?) {
                                loggingDelegate.log(LogLevelType.info, EVENT_PDF, emptyMap())
                                // Resumes with a success result only for a non-null, non-empty
                                // name.
                                filename?.let {
                                    if(it.isNotEmpty()){
                                        continuation.resume(getResultForSuccess(it))
                                    }
                                }
                            }

                            override fun onNetworkError() {
                                loggingDelegate.log(LogLevelType.error, EVENT_PDF, mapOf("errorMessage" to "pdfDownload:Network error"))
                                continuation.resume(Result.NetworkError)
                            }

                            override fun onOtherError() {
                                loggingDelegate.log(LogLevelType.error, EVENT_PDF, mapOf("errorMessage" to "pdfDownload:other error"))
                                continuation.resume(Result.GenericError)
                            }
                        },
                                pdfUrl,
                                authHeaders,
                                appContext,
                                authModelSet?.ttoInstCookie,
                                appMonitorAndCrashLogger,
                                myTtConfiguration).execute()
                    }
                })
            }
        }
    }

    override suspend fun loadPDF(data: String?) : Result{
        return if (data == null) {
            // With EVENT_PDF_OPEN the logged event name reads "flow_open: pdf:pdf data is null".
            loggingDelegate.log(LogLevelType.error, "$EVENT_PDF_OPEN pdf:pdf data is null", emptyMap())
            Result.GenericError
        } else if(!data.lowercase(Locale.getDefault()).contains("data:application/pdf;base64,")){
            loggingDelegate.log(LogLevelType.error, "$EVENT_PDF pdf:locale default doesnt contain pdf data fix", emptyMap())
            Result.GenericError
        } else {
            try {
                // Writes to the fixed name temp.pdf in private mode, replacing any earlier copy.
                // The Complete built inside use becomes the try's value. Malformed base64 or a
                // failed write goes to the catch and returns GenericError.
                appContext.openFileOutput("temp.pdf", Context.MODE_PRIVATE).use {
                    // skip the 28-character data URI prefix before decoding
                    it.write(Base64.decode(data.substring(28), Base64.DEFAULT))
                    it.close()
                    loggingDelegate.log(LogLevelType.info, "$EVENT_PDF pdf:success", emptyMap())
                    getResultForSuccess("temp.pdf")
                }
            } catch (e: Exception) {
                loggingDelegate.log(LogLevelType.error, "$EVENT_PDF pdf:${e.message}", emptyMap())
                Result.GenericError
            }
        }
    }

    private fun clearPDFFiles() {
        // The filter matches any name ending in pdf, with or without a dot, so both temp.pdf and a
        // name like reportpdf are deleted. If the directory can't be listed, list returns null and
        // nothing is deleted.
        appContext.filesDir.list { _, name ->
            name != null && name.endsWith("pdf")
        }?.forEach {
            appContext.deleteFile(it)
        }
    }

    /**
     * Same query as the receiver's: hasPDFAppInstalled is true when at least one default activity
     * handles ACTION_VIEW for application/pdf, decided when the file is ready.
     */
    private fun getResultForSuccess(fileName :String) : Result.Complete{
        val pm = appContext.packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = "application/pdf"

        val list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        val hasPDFAppInstalled = list.isNotEmpty()
        return Result.Complete(fileName, hasPDFAppInstalled, getPdfIntent())
    }

    override fun registerForPdfAppInstall(completedResult: Result.Complete): Single<Result.PdfAppDownloaded> {
        // Nothing is registered until subscription. Each subscriber gets its own receiver, whose
        // result copies the file name and intent but sets hasPDFAppInstalled to true. The newest
        // receiver replaces the one held in the field.
        return Single.create {
            appInstallEmitter = it
            val receiver = AppInstallReceiver(it, Result.PdfAppDownloaded(completedResult.fileName, true, completedResult.pdfIntent), loggingDelegate)
            appInstallReceiver = receiver
            val appInstallFilter = IntentFilter()
            appInstallFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
            appInstallFilter.addAction(Intent.ACTION_PACKAGE_INSTALL)
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match none of them.
            appInstallFilter.addDataScheme("package")
            appContext.registerReceiver(receiver, appInstallFilter)
            // Runs when the subscription is disposed and also after onSuccess, so the receiver is
            // removed once it has emitted. The identity check leaves a newer subscription's
            // receiver in the field. The catch covers a receiver already removed by
            // unregisterForPdfAppInstall, since unregisterReceiver then throws.
            it.setCancellable {
                if (appInstallReceiver === receiver) appInstallReceiver = null
                try {
                    appContext.unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                    // Already unregistered through unregisterForPdfAppInstall.
                }
            }
        }
    }

    override fun unregisterForPdfAppInstall() {
        // Does nothing if no receiver is registered, for example when it is called before a
        // subscription or called twice.
        appInstallReceiver?.let { appContext.unregisterReceiver(it) }
        appInstallReceiver = null
    }
}
