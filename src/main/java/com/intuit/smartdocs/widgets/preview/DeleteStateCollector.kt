/*
 * Drives the preview screen's loader from the states of a document delete flow, and tells other
 * screens when a delete completes. Loading shows the progress overlay, and Success and Error both
 * hide it. A success also posts the deleted document's id as an activity-level fragment result, so
 * any listener registered under the delete request key can react.
 */
package com.intuit.smartdocs.widgets.preview

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.intuit.fdp.android.documentservice.model.delete.DeleteResponse
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteStateCollector(
    private val fragment: DocumentPreviewCoreFragment
) : FlowCollector<UiState<DeleteResponse>> {
    override suspend fun emit(value: UiState<DeleteResponse>) {
        when (value) {
            is UiState.Loading -> fragment.requireView()
                .findViewById<FrameLayout>(R.id.sd_docview_loader_progress).visibility =
                View.VISIBLE

            is UiState.Success -> {
                fragment.requireView()
                    .findViewById<FrameLayout>(R.id.sd_docview_loader_progress).visibility = View.GONE
                LoggerHelper.logDebug("[Delete] Delete success..")
                fragment.requireActivity().supportFragmentManager.apply {
                    // The result goes to the activity's fragment manager rather than the
                    // fragment's own, so listeners in other fragments of the same activity receive
                    // it; the id is null when the response or its docId is null.
                    setFragmentResult(
                        "request_key_delete",
                        bundleOf(
                            "bundle_source_id" to
                                    value.response?.docId
                        )
                    )
                }

                if (SmartDocsStore.state(
                        fragment.widgetIdKey
                    )?.inputProps?.get("enablePreviewNavigation") as Boolean
                ) {
                }
            }

            is UiState.Error<*> -> {
                fragment.requireView()
                    .findViewById<FrameLayout>(R.id.sd_docview_loader_progress).visibility = View.GONE
                // Errors are only logged at debug level; this collector shows no banner for them.
                LoggerHelper.logDebug("[Delete] Error while deleting document:Message := ${value.errorMessage}")
            }
        }

    }
}
