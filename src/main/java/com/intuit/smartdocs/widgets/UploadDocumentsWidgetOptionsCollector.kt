/*
 * Drives the upload widget from folder-lookup states. It shows a spinner while the folder id is
 * fetched. It then either stores the id and opens the options sheet, or logs the error and shows a
 * snackbar.
 */
package com.intuit.smartdocs.widgets

import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.LoggerHelper
import kotlinx.coroutines.flow.FlowCollector

internal class UploadDocumentsWidgetOptionsCollector(
    private val widget: UploadDocumentsWidget,
    private val fragmentManager: FragmentManager
) : FlowCollector<FolderApiState> {

    override suspend fun emit(value: FolderApiState) {
        when {
            // The started status is tested first, so it shows the spinner even if that state also
            // carries an error.
            value.folderApiStatus == FolderApiStatus.FETCH_FOLDER_ID_STARTED -> {
                widget.toggleProgressViewVisibility(true)
            }

            // Any other error-free state counts as success; folderId and the fetched flag are set
            // before the sheet opens.
            value.error == null -> {
                widget.folderId = value.folderId
                widget.isFolderIdFetched = true
                widget.toggleProgressViewVisibility(false)
                widget.optionsBottomDialogFragment?.show(
                    fragmentManager,
                    "UploadDocumentsWidget"
                )
            }

            else -> {
                // The spinner is hidden before the snackbar appears, so a failed lookup does not
                // leave it showing.
                widget.toggleProgressViewVisibility(false)
                LoggerHelper.logError("Error getting folder id: ${value.error}")
                Snackbar.make(
                    widget.binding.uploadList,
                    widget.getString(R.string.upload_error_msg),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
}
