/*
 * Exposes read-only file and upload-again streams, which callers feed only through emitFile and
 * showUploadAgainDialog, plus a mutable in-progress flag.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository

import java.io.File
import kotlinx.coroutines.flow.SharedFlow

interface ShareSheetRepositoryInterface {
    var shareSheetFlowInProgress: Boolean
    val sharedFlow: SharedFlow<File>
    fun emitFile(file: File)
    val showUploadAgainFlow: SharedFlow<Boolean>
    fun showUploadAgainDialog(value: Boolean)
}
