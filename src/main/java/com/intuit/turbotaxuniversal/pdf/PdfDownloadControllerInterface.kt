/*
 * Defines how a PDF load is started with the caller's LiveData, which receive progress, alerts and
 * the intent to launch, and how that load is cancelled.
 */
package com.intuit.turbotaxuniversal.pdf

import androidx.lifecycle.MutableLiveData

import com.intuit.turbotax.mobile.tto.shell.model.Pdf
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.extension.Alert.DialogAlert
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.utils.events.ShowProgressEvent

import kotlinx.coroutines.CoroutineScope

interface PdfDownloadControllerInterface {

    fun downloadPdf(pdf: Pdf,
                    showProgress: MutableLiveData<ShowProgressEvent>,
                    showAlert: MutableLiveData<CustomEvent<DialogAlert>>,
                    launchIntent: MutableLiveData<IntentToLaunch>,
                    coroutineScope: CoroutineScope
    )

    /**
     * Stops the work that downloadPdf started, including any follow-up it is still waiting on.
     */
    fun cancelDownload()
}
