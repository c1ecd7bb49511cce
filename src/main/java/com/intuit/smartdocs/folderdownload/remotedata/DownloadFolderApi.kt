/*
 * Contract for the two remote steps of a folder download.
 */
package com.intuit.smartdocs.folderdownload.remotedata

import com.intuit.smartdocs.folderdownload.model.DownloadPollResponse
import com.intuit.smartdocs.folderdownload.model.DownloadUrlRequest
import com.intuit.smartdocs.folderdownload.model.DownloadUrlResponse

import kotlinx.coroutines.flow.Flow

internal interface DownloadFolderApi {
    suspend fun getDownloadUrl(downloadUrlRequest: DownloadUrlRequest): Flow<DownloadUrlResponse>
    /**
     * Called with the URL that getDownloadUrl returned; pollCount is the starting count for the
     * poll limit.
     */
    suspend fun pollForCompletion(downloadUrl: String, pollCount: Int): Flow<DownloadPollResponse>
}
