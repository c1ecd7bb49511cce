/*
 * Turns PDF download events from a listener into download work and exposes alert and progress
 * state for the UI. On creation it collects the listener's events in the view model scope, skips
 * events whose pdf and pdfLink are both empty, and hands the rest to the repository along with
 * both mutable flows. The UI observes the read-only flows and resets each to null once handled.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.fullservice.appshell.listener.pubsub.DownloadPdfListener
import com.intuit.fullservice.appshell.models.PdfData
import com.intuit.fullservice.pdf.PdfDownloadRepository
import com.intuit.fullservice.utils.ShowProgressEvent
import com.intuit.turbotax.platform.common.extension.Alert
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PdfDownloadViewModel @Inject constructor(
    private val pdfDownloadController: PdfDownloadRepository,
    private val downloadPdfListener: DownloadPdfListener) : ViewModel() {

    private val _showAlert = MutableStateFlow<Alert.DialogAlert?>(null)
    val showAlert: StateFlow<Alert.DialogAlert?> = _showAlert
    private val _showProgress = MutableStateFlow<ShowProgressEvent?>(null)
    val showProgress: StateFlow<ShowProgressEvent?> = _showProgress

    init {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled, and events are handled one at a
            // time, so a new download waits for the previous suspend call to return.
            downloadPdfListener.onEventFired.collect { event ->
                if (event.pdf.isNotEmpty() || event.pdfLink.isNotEmpty()) {
                    handlePdfDownload(event)
                }
            }
        }
    }

    private suspend fun handlePdfDownload(pdfData: PdfData) {
        // The repository gets the mutable flows themselves and sets progress and alert values on
        // them directly.
        pdfDownloadController.downloadPdf(pdfData, _showProgress, _showAlert)
    }

    /**
     * A StateFlow drops a value equal to its current one, so without this reset an identical alert
     * would not be emitted again.
     */
    fun onAlertProcessed() {
        _showAlert.value = null
    }

    fun onProgressedProcessed() {
        _showProgress.value = null
    }
}
