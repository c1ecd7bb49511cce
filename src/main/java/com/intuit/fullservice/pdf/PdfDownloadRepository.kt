/*
 * Declares opening, cancelling and downloading PDFs. downloadPdf reports progress and alerts by
 * writing to the MutableStateFlows the caller passes in.
 */
package com.intuit.fullservice.pdf

import com.intuit.fullservice.appshell.models.PdfData
import com.intuit.fullservice.ui.models.ExternalLinkOption
import com.intuit.fullservice.utils.ShowProgressEvent
import com.intuit.turbotax.platform.common.extension.Alert
import kotlinx.coroutines.flow.MutableStateFlow

interface PdfDownloadRepository {

    fun onOpenPdf(link: ExternalLinkOption)

    fun cancelDownload()

    suspend fun downloadPdf(
        pdfData: PdfData,
        showProgress: MutableStateFlow<ShowProgressEvent?>,
        showAlert: MutableStateFlow<Alert.DialogAlert?>,
    )
}
