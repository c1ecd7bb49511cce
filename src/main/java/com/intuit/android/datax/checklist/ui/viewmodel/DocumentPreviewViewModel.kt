/*
 * Supplies the preview widget for the document named in the navigation arguments and times the
 * preview as a customer interaction. Each getPreviewFragment call starts the checklist_doc_preview
 * interaction and asks the smart-docs manager for a fragment. The lambda it hands over ends the
 * interaction as successful and pops back. Any throwable ends it as failed, pops back and returns
 * null.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.intuit.android.datax.checklist.performance.endCustomerInteraction
import com.intuit.android.datax.checklist.ui.navigation.DocumentPreviewRoute
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.widget.smartdocs.SmartDocsWidgetManager
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.smartdocs.widgets.preview.DocumentPreviewWidget

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DocumentPreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val sandbox: ISandbox,
    val navigationManager: NavigationManager,
    private val smartDocsWidgetManager: SmartDocsWidgetManager
) : ViewModel() {

    /**
     * Read once from the saved state at construction, so every preview fragment built here targets
     * the same document ID.
     */
    private val document = DocumentPreviewRoute.getDocumentPreview(savedStateHandle)

    fun getPreviewFragment(): DocumentPreviewWidget? {
        return try {
            sandbox.getPerformanceDelegate().createTimedCustomerInteraction("checklist_doc_preview", null, null)
            smartDocsWidgetManager.getDocPreviewFragment(document.documentId, true) {
                sandbox.getPerformanceDelegate()
                    .endCustomerInteraction(
                        "checklist_doc_preview",
                        CIStatus.SUCCESS
                    )
                navigationManager.popBackStack()
            }
        } catch (exception: Throwable) {
            // Because the catch takes Throwable, errors as well as exceptions end the timed
            // interaction with FAILURE and leave the preview screen.
            sandbox.getPerformanceDelegate().endCustomerInteraction(
                "checklist_doc_preview",
                CIStatus.FAILURE
            )
            navigationManager.popBackStack()
            null
        }
    }
}
