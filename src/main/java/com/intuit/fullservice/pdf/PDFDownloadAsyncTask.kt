/*
 * Downloads a PDF over HTTP on a background coroutine, saves it in the app's private files and
 * reports the outcome through IPdfDownloadCallback on the main thread. execute starts a coroutine
 * that signals progress, runs the network work on the IO dispatcher and maps the returned status
 * code to one callback. The download requires a bearer Authorization header, sends the headers and
 * the optional cookie, names the file from Content-Disposition and checks that the saved bytes
 * start like a PDF. Each stage is timed and logged through the sandbox, and a failure in that
 * reporting is logged and never changes the result.
 */
package com.intuit.fullservice.pdf

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.PdfDownloadLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Runs one download per execute call, and the chosen file name stays in mFileName between the
 * background work and onPostExecute. The context is held weakly, so a released context makes the
 * download end with ERROR instead of keeping it alive.
 */
class PDFDownloadAsyncTask(
    val sandbox: ISandbox,
    val callbacks: IPdfDownloadCallback,
    val pdfUrl: String,
    val authHeaders: Map<String, String>,
    context: Context,
    val ttoInstCookie: String? = null) : CoroutineScope {

    companion object {
        /**
         * Private status codes returned by the download methods and read only by onPostExecute.
         * AUTH_ERROR has no branch of its own there, so it reaches the else branch and
         * onOtherError.
         */
        private const val ERROR = 1
        private const val NETWORK_ERROR = 2
        private const val DOWNLOAD_COMPLETE = 3
        private const val AUTH_ERROR = 4
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER = "Bearer "
    }

    /**
     * Parent job for every coroutine started from this scope; the scope's context combines it with
     * the main dispatcher.
     */
    private var job: Job = Job()

    private var mContext: WeakReference<Context>? = WeakReference(context)
    /**
     * Set by loadPdfFile on the IO thread and read afterwards in onPostExecute on the main thread;
     * it stays null when no response with HTTP 200 arrived.
     */
    private var mFileName: String? = null

    /**
     * The main dispatcher makes onPreExecute and onPostExecute, and therefore every callback, run
     * on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The three steps run in order inside one coroutine: the in-progress callback first, then the
     * suspended IO work, then the result callback.
     */
    fun execute() = launch {
        onPreExecute()
        val result = doInBackground()
        onPostExecute(result)
    }

    /**
     * Moves the blocking network and file work off the main thread; the Int from downloadPDF
     * becomes the coroutine's result.
     */
    private suspend fun doInBackground() = withContext(Dispatchers.IO) {
        downloadPDF(pdfUrl, authHeaders)
    }

    private fun onPreExecute() {
        callbacks.onDownloadInProgress()
    }

    private fun onPostExecute(result: Int?) {
        when (result) {
            DOWNLOAD_COMPLETE -> {
                // A success code alone is not enough; a blank file name is treated as a generic
                // failure, which keeps the non-null assertion below from throwing.
                if (mFileName.isNullOrBlank())
                    callbacks.onOtherError()
                else
                    callbacks.onDownloadComplete(mFileName!!)
            }
            // MalformedURLException and IOException both map here. For example, an unreachable
            // host gives NETWORK_ERROR and onNetworkError, while an unexpected runtime exception
            // gives ERROR and onOtherError.
            NETWORK_ERROR -> {
                callbacks.onNetworkError()
            }
            ERROR -> {
                callbacks.onOtherError()
            }
            else -> callbacks.onOtherError()
        }
    }

    /**
     * To download PDF base on URL in background.
     */
    private fun downloadPDF(mPdfUrl: String, authHeaders: Map<String, String>?): Int {
        // Both branches run the same download and differ only in the log message, which depends on
        // whether the URL contains "getPDF".
        return if (mPdfUrl.contains("getPDF")){
            val event = PdfDownloadLogEvent("Downloading PDF from MyTT")
            sandbox.loggingDelegate.log(LogLevelType.info, event.eventName, event.logParams)
            downloadPDFFromDestination(authHeaders)
        }
        else{
            val event = PdfDownloadLogEvent("Downloading PDF from TTO")
            sandbox.loggingDelegate.log(LogLevelType.info, event.eventName, event.logParams)
            downloadPDFFromDestination(authHeaders)
        }
    }

    /**
     * To download PDF and save using the file name of server's response
     */
    private fun downloadPDFFromDestination(authHeaders: Map<String, String>?): Int {
        // Starts as ERROR, so any path that never assigns it reports a generic failure.
        var result = ERROR
        var urlConnection: HttpURLConnection? = null
        val performanceDelegate = sandbox.performanceDelegate
        try {
            // Opens the outer timed interaction. The load step opens a nested interaction inside
            // it, and the PDF check opens a third.
            performanceDelegate.createTimedCustomerInteraction("FullService_download_pdf", null, true, null)
        } catch (ex: Exception) {
            Timber.e(ex, "Error in createTimedCustomerInteraction")
        }
        try {
            urlConnection = getUrlConnection()
            // Without a bearer Authorization header the request is never sent, and the result
            // becomes AUTH_ERROR.
            if (isValidEmptyAuthHeader(authHeaders)) {
                result = loadPdfFile(urlConnection, authHeaders)
            }
            else{
                result = AUTH_ERROR
            }

            // The outer interaction is marked SUCCESS whenever no exception escaped, even when the
            // result is AUTH_ERROR or ERROR.
            val performanceDelegate = sandbox.performanceDelegate
            try {
                performanceDelegate.endCustomerInteraction( "FullService_download_pdf", CIStatus.SUCCESS,false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                        performanceDelegate.sendMetrics(interaction)
                    }
                })
            } catch (ex: Exception) {
                Timber.e(ex, "Error in endCustomerInteraction")
            }
        } catch (e: MalformedURLException) {
            result = NETWORK_ERROR
            val event = PdfDownloadLogEvent("Malform url ${e.message}")
            sandbox.loggingDelegate.log(LogLevelType.error, event.eventName, event.logParams + (exceptionToMap(e) ?: emptyMap()))

            val performanceDelegate = sandbox.performanceDelegate
            try {
                performanceDelegate.endCustomerInteraction( "FullService_download_pdf", CIStatus.FAILURE,false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                        performanceDelegate.sendMetrics(interaction)
                    }
                })
            } catch (ex: Exception) {
                Timber.e(ex, "Error in endCustomerInteraction")
            }
        } catch (e: IOException) {
            result = NETWORK_ERROR
            val event = PdfDownloadLogEvent("IOException url ${e.message}")
            sandbox.loggingDelegate.log(LogLevelType.error, event.eventName, event.logParams + (exceptionToMap(e) ?: emptyMap()))

            val performanceDelegate = sandbox.performanceDelegate
            try {
                performanceDelegate.endCustomerInteraction( "FullService_download_pdf", CIStatus.FAILURE,false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                        performanceDelegate.sendMetrics(interaction)
                    }
                })
            } catch (ex: Exception) {
                Timber.e(ex, "Error in endCustomerInteraction")
            }
        } catch (e: Exception) {
            result = ERROR
            val event = PdfDownloadLogEvent("IOException url ${e.message}")
            sandbox.loggingDelegate.log(LogLevelType.error, event.eventName, event.logParams + (exceptionToMap(e) ?: emptyMap()))

            val performanceDelegate = sandbox.performanceDelegate
            try {
                performanceDelegate.endCustomerInteraction( "FullService_download_pdf", CIStatus.FAILURE,false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                        performanceDelegate.sendMetrics(interaction)
                    }
                })
            } catch (ex: Exception) {
                Timber.e(ex, "Error in endCustomerInteraction")
            }
        }
        finally {
            // Runs on every path, including after the early return inside loadPdfFile, so the
            // connection is always released.
            urlConnection?.disconnect()
        }

        return result
    }

    private fun getUrlConnection(): HttpURLConnection {
        val url = URL(URLDecoder.decode(pdfUrl, "UTF-8"))
        // Wraps the connection for Firebase Performance network tracing; the cast assumes an http
        // or https URL.
        return FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
    }

    /**
     * Returns true only when the map is non-null and its "Authorization" value contains "Bearer ".
     * For example, "Bearer abc" passes, while a missing key or "Basic abc" returns false.
     */
    fun isValidEmptyAuthHeader(authHeaders: Map<String, String>?): Boolean {
        // check is auth headers is null
        if (authHeaders == null) {
            return false
        }

        // The lookup is case-sensitive, so a header stored as "authorization" counts as missing.
        val currentAuthHeader = authHeaders[AUTHORIZATION]

        // check if bearer available in auth header
        return currentAuthHeader?.contains(BEARER) ?: return false
    }

    /**
     * Save downloaded file from buffer
     */
    private fun loadPdfFile(urlConnection: HttpURLConnection, authHeaders: Map<String, String>?): Int {
        // Stays ERROR unless the body is saved and recognized as a PDF.
        var result = ERROR
        val performanceDelegate = sandbox.performanceDelegate
        try {
            performanceDelegate.createTimedCustomerInteraction("FullService_load_pdf", null, true, null)
        } catch (ex: Exception) {
            Timber.e(ex, "Error in createTimedCustomerInteraction")
        }
        // The response is copied in chunks of 1024 bytes, so large files never sit in memory as a
        // whole.
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        // Request properties must be set before getHeaderField below, because reading a header
        // opens the connection, and HttpURLConnection rejects new request properties after that.
        authHeaders?.let {
            if(it.isNotEmpty()){
                for ((key, value) in it) {
                    urlConnection.setRequestProperty(key, value)
                }
            }
        }

        // An optional cookie supplied through the constructor is sent as a raw "cookie" header
        // next to the auth headers.
        ttoInstCookie?.let {
            urlConnection.setRequestProperty("cookie", it)
        }

        // This call sends the request; a null result means the response has no Content-Disposition
        // header.
        val contentDisposition = urlConnection.getHeaderField("Content-Disposition")

        // Any status other than 200, including redirects and auth failures, skips the save and
        // returns ERROR.
        if (HttpURLConnection.HTTP_OK == urlConnection.responseCode) {
            // if the Content-Disposition is not missing from the Response header
            // extract the filename and use this filename for downloaded file
            if (contentDisposition != null) {
                // Takes the value of the filename parameter, without surrounding quotes. For example,
                // "attachment; filename=\"return.pdf\"" gives "return.pdf".
                mFileName = contentDisposition.split(';')
                    .map { it.trim() }
                    .firstOrNull { it.startsWith("filename=", ignoreCase = true) }
                    ?.substringAfter('=')?.trim()?.trim('"')
            }
            // Covers a header without a filename parameter. For example, "attachment" alone gives
            // null, so the fixed default name is used.
            if (mFileName.isNullOrBlank()) {
                // fall back to a default file name
                mFileName = "TurboTaxReturn.pdf"
            }

            // If the weak reference has been cleared, nothing is written and the method falls
            // through to return ERROR.
            mContext?.let {
                val context = it.get()
                if (context != null) {
                    // MODE_PRIVATE overwrites any earlier file with the same name. The read stream
                    // is opened on the same file before the copy and is only read after the flush,
                    // so it sees the complete content.
                    urlConnection.inputStream.use { input ->
                        context.openFileOutput(mFileName, Context.MODE_PRIVATE).use { output ->
                            context.openFileInput(mFileName).use { fis ->
                                // Read input and write to output
                                var bytesRead: Int
                                // read returns -1 at the end of the stream; only the bytesRead
                                // bytes actually filled in each chunk are written.
                                while (input.read(buffer).also { bytesRead = it } != -1) {
                                    output.write(buffer, 0, bytesRead)
                                }
                                // Flushing before the check makes sure isPDF reads the bytes just
                                // written.
                                output.flush()
                                // A file that fails the check stays on disk, but the result
                                // remains ERROR.
                                if (isPDF(fis)) {
                                    result = DOWNLOAD_COMPLETE
                                    val event = PdfDownloadLogEvent("PDF Download success")
                                    sandbox.loggingDelegate.log(LogLevelType.info, event.eventName, event.logParams)

                                    val performanceDelegate = sandbox.performanceDelegate
                                    try {
                                        performanceDelegate.endCustomerInteraction("FullService_load_pdf", CIStatus.SUCCESS, false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                                            override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                                                performanceDelegate.sendMetrics(interaction)
                                            }
                                        })
                                    } catch (ex: Exception) {
                                        Timber.e(ex, "Error in endCustomerInteraction")
                                    }
                                }
                            }
                        }
                    }
                    // Returns from inside the use blocks so that input, output and check streams
                    // are all closed first.
                    return result
                }
            }
        } else {
            // A non-200 response closes the load interaction as FAILURE without reading the body.
            val performanceDelegate = sandbox.performanceDelegate
            try {
                performanceDelegate.endCustomerInteraction("FullService_load_pdf", CIStatus.FAILURE, false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                        performanceDelegate.sendMetrics(interaction)
                    }
                })
            } catch (ex: Exception) {
                Timber.e(ex, "Error in endCustomerInteraction")

            }
        }

        return result
    }

    /**
     * Decides by reading the file's first text line and looking for the "%PDF-" marker, which the
     * PDF format places at the start of the header. Any missing stream, empty file or read error
     * counts as not a PDF.
     */
    private fun isPDF(fis: FileInputStream?): Boolean {
        val performanceDelegate = sandbox.performanceDelegate
        try {
            performanceDelegate.createTimedCustomerInteraction("FullService_check_is_pdf", null, true, null)
        } catch (ex: Exception) {
            Timber.e(ex, "Error in createTimedCustomerInteraction")
        }
        fis?.let {
            try {
                // Closing the reader also closes the passed FileInputStream, which the caller's
                // use block then closes again.
                val firstLine: String? = InputStreamReader(it).use { isr ->
                    BufferedReader(isr).use { bufferedReader ->
                        bufferedReader.readLine()
                    }
                }
                // readLine returns null only for an empty file, so a zero-byte download is
                // rejected here.
                return if (firstLine == null) {
                    val performanceDelegate = sandbox.performanceDelegate
                    try {
                        performanceDelegate.endCustomerInteraction("FullService_check_is_pdf", CIStatus.SUCCESS, false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                            override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                                performanceDelegate.sendMetrics(interaction)
                            }
                        })
                    } catch (ex: Exception) {
                        Timber.e(ex, "Error in endCustomerInteraction")

                    }
                    false
                } else {
                    // Uses contains rather than startsWith, so a first line with bytes before the
                    // marker still passes.
                    firstLine.contains("%PDF-")
                }
            } catch (e: IOException) {
                var message: String? = e.message
                message = message ?: "PDF Check failed"
                val event = PdfDownloadLogEvent("IOException url $message")
                sandbox.loggingDelegate.log(LogLevelType.error, event.eventName, event.logParams + (exceptionToMap(e) ?: emptyMap()))

                val performanceDelegate = sandbox.performanceDelegate
                try {
                    performanceDelegate.endCustomerInteraction("FullService_check_is_pdf", CIStatus.FAILURE, false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                        override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                            performanceDelegate.sendMetrics(interaction)
                        }
                    })
                } catch (ex: Exception) {
                    Timber.e(ex, "Error in endCustomerInteraction")

                }    }
        } ?: run {
            // A null stream is treated as not a PDF; this interaction is still marked SUCCESS
            // because the check itself did not throw.
            val performanceDelegate = sandbox.performanceDelegate
            try {
                performanceDelegate.endCustomerInteraction("FullService_check_is_pdf", CIStatus.SUCCESS, false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                        performanceDelegate.sendMetrics(interaction)
                    }
                })
            } catch (ex: Exception) {
                Timber.e(ex, "Error in endCustomerInteraction")

            }
        }
        // Reached after a read error or a null stream; both count as not a PDF.
        return false
    }
}
