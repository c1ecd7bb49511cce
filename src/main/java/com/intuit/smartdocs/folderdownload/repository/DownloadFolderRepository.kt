/*
 * Repository contract for downloading either a whole folder, named by name and id, as an archive,
 * or a batch of search-result documents.
 */
package com.intuit.smartdocs.folderdownload.repository

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.folderdownload.model.DownloadResponse

import kotlinx.coroutines.flow.Flow

internal interface DownloadFolderRepository {
    suspend fun downloadFolderAsArchive(
        folderName: String,
        folderId: String
    ): Flow<DownloadResponse>

    suspend fun downloadDocumentsInBatch(
        downloadEntities: List<Source>
    ): Flow<DownloadResponse>
}
