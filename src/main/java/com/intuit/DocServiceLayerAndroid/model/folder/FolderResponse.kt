package com.intuit.DocServiceLayerAndroid.model.folder

import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse

/**
 * Folder creation response wrapper
 */
sealed class FolderResponse {
    /**
     * Folder upload completed successfully
     *
     * @param folderId folder id
     */
    class Success(val folderId: String?) : FolderResponse()

    /**
     * Folder upload failed
     *
     * @param error [ErrorResponse]
     */
    class Error(val error: ErrorResponse) : FolderResponse()
}
