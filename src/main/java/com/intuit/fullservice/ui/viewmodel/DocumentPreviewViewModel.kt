/*
 * Builds the smart-docs preview widget for one document and times its display as a customer
 * interaction named "FullService_doc_preview". getPreviewFragment starts the interaction and then
 * asks the widget manager for the fragment. It hands the manager a callback that ends the
 * interaction as SUCCESS and pops the back stack. If building the widget throws, the error is
 * logged through the sandbox, the same interaction is ended as FAILURE, the screen is popped and
 * null is returned. Each performance call has its own try, so its failures only go to Timber.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.appshell.models.DocumentPreview
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.DocumentPreviewLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.ui.composable.DocumentPreviewRoute
import com.intuit.fullservice.widget.smartdocs.SmartDocsWidgetManager
import com.intuit.smartdocs.widgets.preview.DocumentPreviewWidget
import javax.inject.Inject
import timber.log.Timber

class DocumentPreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val sandbox: ISandbox,
    val navigationManager: NavigationManager,
    private val smartDocsWidgetManager: SmartDocsWidgetManager
) : ViewModel() {

    /**
     * Read once at construction from the saved navigation arguments; only its documentId is used
     * below.
     */
    private val document: DocumentPreview = DocumentPreviewRoute.getDocumentPreview(savedStateHandle)

    /**
     * The outer catch takes Throwable, so errors as well as exceptions from starting or building
     * the widget lead to the failure branch.
     */
    fun getPreviewFragment(): DocumentPreviewWidget? = try {
        val performanceDelegate: IPerformanceDelegate = sandbox.performanceDelegate
        try {
            // This name is repeated in both end calls below, so all three must change together.
            performanceDelegate.createTimedCustomerInteraction("FullService_doc_preview", null, true, null)
        } catch (e: Exception) {
            Timber.e(e, "Error in createTimedCustomerInteraction")
        }
        smartDocsWidgetManager.getDocPreviewFragment(document.documentId, true) {
            // Ends the timed interaction successfully and leaves the preview screen
            val delegate: IPerformanceDelegate = sandbox.performanceDelegate
            try {
                delegate.endCustomerInteraction(
                    "FullService_doc_preview",
                    CIStatus.SUCCESS,
                    false,
                    object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                        override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                            // The error argument is ignored; the nullable cast lets a null
                            // interaction reach sendMetrics unchanged.
                            delegate.sendMetrics(interaction as PerformanceEvent<*>?)
                        }
                    }
                )
            } catch (e: Exception) {
                Timber.e(e, "Error in endCustomerInteraction")
            }
            // Runs even when ending the interaction threw, because that catch only logs.
            navigationManager.popBackStack()
        }
    } catch (e: Throwable) {
        val loggingDelegate: ILoggingDelegate = sandbox.loggingDelegate
        val event: BaseLogEvent = DocumentPreviewLogEvent("Cannot instantiate document preview widget")
        loggingDelegate.log(
            LogLevelType.error,
            event.eventName,
            event.logParams + (exceptionToMap(e) ?: emptyMap()) + emptyMap()
        )
        val performanceDelegate: IPerformanceDelegate = sandbox.performanceDelegate
        try {
            performanceDelegate.endCustomerInteraction(
                "FullService_doc_preview",
                CIStatus.FAILURE,
                false,
                object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                        // Captures the outer delegate rather than re-reading
                        // sandbox.performanceDelegate as the success path does.
                        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>?)
                    }
                }
            )
        } catch (e1: Exception) {
            Timber.e(e1, "Error in endCustomerInteraction")
        }
        // The screen is left before null is returned, so the caller gets no widget and the preview
        // is already gone.
        navigationManager.popBackStack()
        null
    }
}
