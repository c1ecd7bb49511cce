/*
 * Drives PdfDownloadRepositoryImpl twice with a stub PdfDownloadManager whose loadPDF always
 * reports a network error: once with the user cancelling mid-load and once without. The repository
 * publishes a progress event and an alert through the two StateFlows it is handed. Proxies built
 * on one handler stand in for the sandbox and the other collaborators, and the handler answers
 * only the content URI lookup. Both calls share the same flows, so the second run also checks that
 * the earlier cancel does not carry into the next download.
 */
package com.intuit.fullservice.pdf

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.R
import com.intuit.fullservice.appshell.models.PdfData
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.utils.ShowProgressEvent
import com.intuit.turbotax.platform.common.extension.Alert
import io.reactivex.Single
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PdfDownloadRepositoryImplTest {

    // Answers the content URI lookup; every other call of the sandbox and the other collaborators
    // is unused here.
    private val handler: InvocationHandler = InvocationHandler { _, method, args ->
        when {
            // The lookup reports through a callback instead of a return value, so the handler
            // calls onSuccess itself, synchronously, with a map holding contentUri, and gives null
            // back to the caller.
            method.name == "getAdditionalContextInfo" -> {
                @Suppress("UNCHECKED_CAST")
                (args[0] as ICompletionCallback<Map<String, Any>>).onSuccess(mapOf("contentUri" to "content://files/"))
                null
            }
            // Interface-typed results get another proxy on the same handler, so chained calls
            // follow the same rules.
            method.returnType.isInterface -> fake(method.returnType)
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler) as T

    @Test
    fun aCancelledDownloadShowsNoAlertAndTheNextDownloadShowsItsAlert() = runBlocking {
        // Starts as null; the !! in loadPDF throws unless the repository has published a progress
        // event before it loads.
        val showProgress = MutableStateFlow<ShowProgressEvent?>(null)
        val showAlert = MutableStateFlow<Alert.DialogAlert?>(null)
        // Set to false before the second download, so that load runs to its network error with no
        // cancel.
        var tapCancel = true
        val manager = object : PdfDownloadManager {
            override suspend fun loadPDF(data: String): PdfDownloadManager.Result {
                // The user taps cancel on the progress UI while the PDF is loading.
                if (tapCancel) showProgress.value!!.onCancel()
                // The error is returned even after the cancel, so the first call checks that a
                // cancelled download suppresses the error alert, not that no error happened.
                return PdfDownloadManager.Result.NetworkError
            }
            override suspend fun downloadPDF(pdfUrl: String) = PdfDownloadManager.Result.NetworkError
            override fun unregisterForPdfAppInstall() = Unit
            // Single.never means no app-install result ever arrives.
            override fun registerForPdfAppInstall(completedResult: PdfDownloadManager.Result.Complete) =
                Single.never<PdfDownloadManager.Result.PdfAppDownloaded>()
        }
        // With Unconfined dispatching, the test expects the alert flow to be set by the time
        // downloadPdf returns, and reads it directly.
        val repository = PdfDownloadRepositoryImpl(
            Dispatchers.Unconfined, manager, fake(ISandbox::class.java), fake(NavigationManager::class.java),
            fake(WebviewRepository::class.java), fake(CompositeConfigInterface::class.java)
        )

        // The stub ignores the data it receives, so the pdf value only needs to be present.
        repository.downloadPdf(PdfData(pdf = "JVBERi0="), showProgress, showAlert)
        assertNull(showAlert.value)

        tapCancel = false
        repository.downloadPdf(PdfData(pdf = "JVBERi0="), showProgress, showAlert)
        // The alert's message is expected to be the string resource id of the network error text.
        assertEquals(R.string.network_error_msg, showAlert.value?.message)
    }
}
