/*
 * Starts a background download of one document through the view model and reports the outcome in a
 * snackbar on the document list. The extension suspends while it collects the view model's flow.
 * Success and error states each show a message, and any other state is only logged. An exception
 * thrown upstream is logged and shown by the catch stage, which then ends the flow normally.
 */
package com.intuit.smartdocs.widgets

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.uicomponents.IDSSnackbar
import kotlinx.coroutines.flow.catch

internal suspend fun DocumentListWidget.downloadLargeFile(
    downloadSource: Source,
    documentId: String
) {
    val fileName = downloadSource.sourceName

    val startBackgroundDownloadFlow =
        viewModel.startBackgroundDownload(downloadSource.sourceName, documentId, requireActivity().application)
            .catch { error ->
                LoggerHelper.logError("Error in downloading  file $fileName. Reason := ${error.message}")
                // The catch stage sees only failures from upstream of it, not exceptions thrown
                // inside the collect block below.
                IDSSnackbar().make(
                    binding.smartdocsDocList,
                    getString(R.string.error_large_file_download,fileName),
                    5000
                ).show()
            }
    // Collect the flow, reporting any flow exception through the catch above.
    startBackgroundDownloadFlow
        .collect {
            // Handle the latest flow emission
            when (it) {
                is UiState.Success -> IDSSnackbar().make(
                    binding.smartdocsDocList,
                    getString(R.string.message_large_file_download_success,fileName),
                    5000
                ).show()

                is UiState.Error<*> -> {
                    LoggerHelper.logError("Error in downloading  file $fileName. Reason := ${it.errorMessage}")
                    IDSSnackbar().make(
                        binding.smartdocsDocList,
                        getString(R.string.error_large_file_download,fileName),
                        5000
                    ).show()
                }

                else -> LoggerHelper.logError("Invalid UIState received while downloading large file...")
            }
        }
}
