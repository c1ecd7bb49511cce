/*
 * Loads a PDF from inline data or by downloading a link, then asks the user for consent before
 * handing a view intent to the navigation manager. downloadPdf runs on the injected dispatcher and
 * publishes a progress event whose cancel action calls cancelDownload. It then turns the download
 * manager's Result into an alert. The volatile downloadCancelled flag and the disposables are
 * shared with cancelDownload, which can suppress the alert after the work finishes and drop a
 * pending app-install subscription. A file URI is built by appending the result's file name to a
 * content URI from the sandbox context, or to the configured fallback.
 */
package com.intuit.fullservice.pdf

import android.content.Intent
import android.net.Uri
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.R
import com.intuit.fullservice.appshell.models.PdfData
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.ui.models.ExternalLinkOption
import com.intuit.fullservice.utils.ShowProgressEvent
import com.intuit.fullservice.webview.IntentToLaunch
import com.intuit.turbotax.platform.common.extension.Alert
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class PdfDownloadRepositoryImpl(private val dispatcher: CoroutineDispatcher,
                                private val pdfDownloadManager: PdfDownloadManager,
                                private val sandbox: ISandbox,
                                private val navigationManager: NavigationManager,
                                private val webviewRepository: WebviewRepository,
                                private val compositeConfig: CompositeConfigInterface
): PdfDownloadRepository {

    /**
     * Holds the subscription that waits for a PDF app install; cancelDownload clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written from the progress cancel action and read on the dispatcher's thread, so it is
     * volatile to make the write visible across threads.
     */
    @Volatile
    private var downloadCancelled = false

    override suspend fun downloadPdf(pdfData: PdfData,
                                     showProgress: MutableStateFlow<ShowProgressEvent?>,
                                     showAlert: MutableStateFlow<Alert.DialogAlert?>){

        withContext(dispatcher){
            // Reset on every call so that a cancel from an earlier download does not suppress this
            // one.
            downloadCancelled = false
            showProgress.value = ShowProgressEvent(R.string.app_name_tt, R.string.downloading_pdf)
            { cancelDownload() }
            val result = when {
                // Inline data wins: when both pdf and pdfLink are non-empty, the link is ignored.
                pdfData.pdf.isNotEmpty() -> {
                    pdfDownloadManager.loadPDF(pdfData.pdf)
                }
                pdfData.pdfLink.isNotEmpty() -> {
                    pdfDownloadManager.downloadPDF(pdfData.pdfLink)
                }
                else -> {
                    null
                }
            }

            // Fetched before the checks below, so it is requested even when the result is null or
            // an error.
            val filesDir = getContentUri()

            // Nothing is shown if the coroutine was cancelled, if the user cancelled the download,
            // or if pdfData held neither inline data nor a link.
            if(isActive && !downloadCancelled && result != null){
                when {
                    result == PdfDownloadManager.Result.NetworkError -> {
                        showAlert.value = Alert.DialogAlert(R.string.network_error_title, R.string.network_error_msg)
                    }
                    result == PdfDownloadManager.Result.GenericError -> {
                        showAlert.value = Alert.DialogAlert(R.string.app_name_tt, R.string.download_error_msg)
                    }
                    result is PdfDownloadManager.Result.Complete -> {
                        showAlert.value = Alert.DialogAlert(R.string.app_name_tt,
                            R.string.pdf_consent_msg,
                            positiveListener = {
                                if(result.hasPDFAppInstalled) {
                                    showAlert.value = null
                                    val uri = "$filesDir${result.fileName}"
                                    launchPdfIntent(uri, result.pdfIntent)
                                }
                                else {
                                    // Without one, the consent dialog is replaced by a store
                                    // prompt. Accepting it registers for the install, then points
                                    // the same intent at the store listing.
                                    it.dismiss()
                                    showAlert.value = Alert.DialogAlert(R.string.app_name_tt, R.string.playstore_redirect,
                                    positiveListener = {
                                        registerForPdfAppDownloadUpdates(result)
                                        launchPdfIntent(
                                            "market://details?id=com.adobe.reader",
                                            result.pdfIntent
                                        )
                                    })
                                }
                            })
                    }
                }
            }
        }
    }

    override fun cancelDownload() {
        downloadCancelled = true
        // Clearing disposes the install subscription but keeps the container usable for later
        // adds.
        disposables.clear()
    }

    private fun launchPdfIntent(uri: String, intent: Intent) {
        intent.data = Uri.parse(uri)
        // Assigning flags replaces any flags already on the intent, so the read grant is added
        // after it rather than before.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        navigationManager.setIntentToBeLaunched(IntentToLaunch.GenericIntent(intent))
    }

    private fun registerForPdfAppDownloadUpdates(completeResult: PdfDownloadManager.Result.Complete) {
        // When the install is reported, the listener is unregistered and the file is opened.
        // runBlocking holds the main thread until the sandbox callback resumes getContentUri.
        disposables.add(pdfDownloadManager.registerForPdfAppInstall(completeResult)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result, _ ->
                pdfDownloadManager.unregisterForPdfAppInstall()
                val fileDir = runBlocking { getContentUri() }
                val uri = "$fileDir${result.fileName}"
                launchPdfIntent(uri, result.pdfIntent)
            })
    }

    /**
     * Turns the callback API into a suspend call; each callback path resumes the continuation
     * once.
     */
    private suspend fun getContentUri(): String =
        suspendCoroutine{ cont ->

            sandbox.contextDelegate.getAdditionalContextInfo(object : ICompletionCallback<Map<String, Any>> {
                override fun onSuccess(context: Map<String, Any>) {
                    try {
                        // A missing key or non-String value makes the cast throw, and the catch
                        // falls back to the configured URI.
                        val uri = context["contentUri"] as String
                        cont.resume(uri)
                    }
                    catch(e: Exception){
                        cont.resume(compositeConfig.url.fileContentUri)
                    }
                }
                override fun onFailure(appShellError: AppShellError) {
                    cont.resume(compositeConfig.url.fileContentUri)
                }
            })
        }

    override fun onOpenPdf(link: ExternalLinkOption) {
        // Only forwards the link's URL to the webview repository; none of the download state above
        // is touched.
        webviewRepository.downloadBlobPdf(link.url)
    }
}
