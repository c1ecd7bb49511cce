/*
 * Loads an in-memory PDF or downloads one from a link on a coroutine, then reports back only by
 * posting to the caller's LiveData: first a cancellable progress event, then an alert chosen by
 * the result. A completed result leads to a consent dialog. From there the file opens in an
 * installed PDF app, or, if none is installed, a second dialog redirects to a store listing and
 * subscribes to app-install updates so the file opens once an app appears. cancelDownload stops
 * both the coroutine job and any pending install subscription.
 */
package com.intuit.turbotaxuniversal.pdf

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.tto.shell.model.Pdf
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.extension.Alert.DialogAlert
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.utils.events.ShowProgressEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PdfDownloadController(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val pdfDownloadRepository: PDFDownloadRepositoryInterface,
    private val sessionManager: SessionManager
): PdfDownloadControllerInterface {

    /**
     * Each downloadPdf call overwrites this, so cancelDownload only reaches the most recently
     * launched job.
     */
    private var pdfDownloadJob: Job? = null
    /**
     * Holds install-update subscriptions; clear() disposes them but keeps the container usable for
     * later downloads.
     */
    private val disposables = CompositeDisposable()

    override fun downloadPdf(
        pdf: Pdf,
        showProgress: MutableLiveData<ShowProgressEvent>,
        showAlert: MutableLiveData<CustomEvent<DialogAlert>>,
        launchIntent: MutableLiveData<IntentToLaunch>,
        coroutineScope: CoroutineScope
    ) {

        // Posted before the launch so the cancel callback is available while the load is still
        // running.
        showProgress.postValue(
            ShowProgressEvent(R.string.app_name_tt, R.string.downloading_pdf,  onCancel = { cancelDownload() })
        )
        pdfDownloadJob = coroutineScope.launch(dispatcher) {

            // The exhaustive when chooses the repository call by Pdf subtype, so a new subtype
            // will not compile until it is handled here.
            val result = when (pdf) {
                is Pdf.Document -> pdfDownloadRepository.loadPDF(pdf.data)
                is Pdf.Link -> pdfDownloadRepository.downloadPDF(sessionManager, pdf.url)
            }

            // Progress is cleared before the isActive check, so the dialog closes even when no
            // alert follows.
            showProgress.postValue(null)

            // If the job was cancelled while the repository call ran (for example from the
            // progress cancel), no alert is posted.
            if (isActive) {

                if (result == PDFDownloadRepository.Result.NetworkError) {
                    showAlert.postValue(CustomEvent(
                        DialogAlert(
                            R.string.network_error_title, R.string.network_error_msg
                        )
                    ))

                } else if (result == PDFDownloadRepository.Result.GenericError) {
                    showAlert.postValue(CustomEvent(
                        DialogAlert(
                            R.string.app_name_tt, R.string.download_error_msg
                        )
                    ))

                } else if (result is PDFDownloadRepository.Result.Complete) {
                    showAlert.postValue(CustomEvent(
                        DialogAlert(
                            R.string.app_name_tt, R.string.pdf_consent_msg,
                            positiveListener = { dialog ->
                                if (result.hasPDFAppInstalled) {
                                    // With a PDF app present, the intent gets a content URI built
                                    // from the returned file name.
                                    launchPdfIntent(launchIntent,"content://com.intuit.turbotax.mobile.files/${result.fileName}", result.pdfIntent)
                                } else {
                                    // The consent dialog is closed before the store-redirect alert
                                    // is posted in its place.
                                    dialog.dismiss()

                                    // Accepting registers for install updates before opening the
                                    // store, so the file opens once an app is installed.
                                    showAlert.postValue(CustomEvent(
                                        DialogAlert(
                                            R.string.app_name_tt, R.string.playstore_redirect,
                                            positiveListener = { t ->
                                                registerForPdfAppDownloadUpdates(result, launchIntent)
                                                launchPdfIntent(launchIntent,"market://details?id=com.adobe.reader", result.pdfIntent)
                                            }
                                        )
                                    ))
                                }
                            }
                        )
                    ))
                }
            }
        }
    }

    override fun cancelDownload() {
        // Both calls do nothing when no download or subscription exists.
        pdfDownloadJob?.cancel()
        disposables.clear()
    }


    private fun launchPdfIntent(launchIntent: MutableLiveData<IntentToLaunch>, uri: String?, intent: Intent) {
        // A null uri leaves the intent's existing data in place.
        uri?.let {
            intent.data = Uri.parse(uri)
        }

        // Assigning flags replaces any flags already on the intent. The read grant is then added
        // so the receiving app can open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launchIntent.postValue(IntentToLaunch.GenericIntent(intent))
    }

    private fun registerForPdfAppDownloadUpdates(completeResult: PDFDownloadRepository.Result.Complete, launchIntent: MutableLiveData<IntentToLaunch>) {
        // Results are moved to the main thread before the LiveData is posted and the intent is
        // built.
        val single = pdfDownloadRepository.registerForPdfAppInstall(completeResult).observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            single.subscribe { pdf, _ ->
                pdfDownloadRepository.unregisterForPdfAppInstall()
                // Unregisters first, so later install events are not acted on again.
                launchPdfIntent(launchIntent,"content://com.intuit.turbotax.mobile.files/${pdf.fileName}", pdf.pdfIntent)
            }
        )
    }
}
