package com.intuit.smartdocs.folderdownload.repository

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.folderdownload.model.DownloadPollResponse
import com.intuit.smartdocs.folderdownload.model.DownloadResponse
import com.intuit.smartdocs.folderdownload.model.DownloadUrlRequest
import com.intuit.smartdocs.folderdownload.model.DownloadUrlResponse
import com.intuit.smartdocs.folderdownload.model.EntityData
import com.intuit.smartdocs.folderdownload.model.EntityMetaData
import com.intuit.smartdocs.folderdownload.model.FolderDownloadState
import com.intuit.smartdocs.folderdownload.remotedata.DownloadFolderApi
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.Utilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Turns URL and poll results into one DownloadResponse stream: STARTED, then IN_PROGRESS, then
 * POLL_SUCCESS or ERROR.
 */
class DownloadFolderRepositoryImpl internal constructor(private val downloadFolderApi: DownloadFolderApi) :
    DownloadFolderRepository {

    companion object {
        private const val DOWNLOAD_FILES_FOLDER_NAME = "Downloads"
    }

    /**
     * Downloads the folder [folderName] with id [folderId] as an archive
     * @param folderName Name of actual folder
     * @param folderId Id of actual folder
     */
    override suspend fun downloadFolderAsArchive(folderName: String, folderId: String): Flow<DownloadResponse> {
        return flow {
            // The check runs inside the flow builder, so the exception reaches the collector on
            // collection, not when this function is called.
            if (folderName.isBlank() || folderId.isBlank()) {
                throw IllegalArgumentException("FolderName or folderId cannot be null")
            }
            var downloadResponse = DownloadResponse(listOf(EntityMetaData(folderId, folderName)), FolderDownloadState.STARTED)
            emit(downloadResponse)

            LoggerHelper.logDebug("[Download Folder] Downloading url ...")
            val downloadFileName = Utilities.getArchiveFilename(folderName)

            // map to use the common handleDownloadUrlResponse function
            val entityMetaData = listOf(EntityMetaData(folderId, folderName))

            val downloadUrlRequest = DownloadUrlRequest(
                downloadFileName,
                listOf(EntityData(folderName, folderId))
            )

            // Each URL response is handled in turn, and the inner polling flow is collected fully
            // before the next URL response is taken.
            downloadFolderApi.getDownloadUrl(downloadUrlRequest).collect { downloadResponse ->
                handleDownloadUrlResponse(
                        this, downloadResponse, downloadFileName, entityMetaData)
            }
        }
    }

    /**
     * @param downloadEntities list of [Source]
     */
    override suspend fun downloadDocumentsInBatch(downloadEntities: List<Source>): Flow<DownloadResponse> {
        return flow {
            // Thrown on collection, before STARTED is emitted, so an empty list yields no states
            // at all.
            if (downloadEntities.isEmpty()) {
                throw IllegalArgumentException("downloadEntities cannot be empty")
            }
            // we need to download both folders and file in a single api request
            // get all files and folders in to separate list
            val folders = ArrayList<EntityData>()
            val files = ArrayList<EntityData>()
            val entityMetaData = ArrayList<EntityMetaData>()

            downloadEntities.forEach {
                // Metadata keeps input order and duplicates, and the id may be null when
                // systemAttributes is missing.
                entityMetaData.add(EntityMetaData(it.systemAttributes?.id, it.sourceName))
                // Only the exact string "FOLDER" counts as a folder; any other or null entityType
                // is sent as a file.
                if (it.entityType == "FOLDER") {
                    folders.add(EntityData(it.sourceName, it.systemAttributes?.id))
                } else {
                    files.add(EntityData(it.sourceName, it.systemAttributes?.id))
                }
            }

            // Emit started state without entity metadata
            var downloadResponse = DownloadResponse(downloadState = FolderDownloadState.STARTED)
            emit(downloadResponse)

            // we need to pass a download file name for the archive
            val downloadUrlRequest = DownloadUrlRequest(DOWNLOAD_FILES_FOLDER_NAME, folders, files)
            downloadFolderApi.getDownloadUrl(downloadUrlRequest).collect {
                handleDownloadUrlResponse(
                        this, it,
                        DOWNLOAD_FILES_FOLDER_NAME, entityMetaData)
            }
        }
    }

    /**
     * Handle download url response and emit respective [DownloadResponse]
     */
    private suspend fun handleDownloadUrlResponse(
        flow: FlowCollector<DownloadResponse>,
        downloadUrlResponse: DownloadUrlResponse,
        downloadFileName: String,
        entityMetadataList: List<EntityMetaData>
    ) {
        // Without a URL there is nothing to poll, so polling is skipped entirely.
        if (downloadUrlResponse.downloadUrl == null) {
            // if downloadUrl is null and error is not null, emit error
            if (downloadUrlResponse.errMsg != null) {
                // The error carries the full entity list so the collector can tell which entities
                // failed.
                flow.emit(
                        DownloadResponse(entityMetadataList, FolderDownloadState.ERROR).apply {
                            errMsg = downloadUrlResponse.errMsg
                        }
                )
            }
            // A null URL with no errMsg emits nothing here, so the stream can end after STARTED or
            // IN_PROGRESS with no terminal state.
            return
        }
        val downloadResponse = DownloadResponse(
                entityMetadataList,
                FolderDownloadState.IN_PROGRESS,
                downloadUrlResponse.downloadUrl,
                downloadFileName
        )

        // Emit progress state
        flow.emit(downloadResponse)

        // Poll for download url whether it's ready to downloadable
        downloadFolderApi.pollForCompletion(
                downloadUrlResponse.downloadUrl,
                0
        ).collect {
            // Handle polling response and emit
            handleDownloadPollResponse(
                    flow,
                    it,
                    entityMetadataList
            )
        }
    }

    /**
     * Handle download poll response and emit respective [DownloadResponse]
     */
    private suspend fun handleDownloadPollResponse(
        flow: FlowCollector<DownloadResponse>,
        response: DownloadPollResponse,
        entityMetadataList: List<EntityMetaData>
    ) {
        // Each poll result is emitted as it arrives, so a failed poll emits ERROR and a later
        // successful one can still emit POLL_SUCCESS.
        if (response.isDownloadPollSuccessFull) {
            flow.emit(
                DownloadResponse(entityMetadataList, FolderDownloadState.POLL_SUCCESS)
            )
        } else {
            flow.emit(
                DownloadResponse(entityMetadataList, FolderDownloadState.ERROR).apply {
                    errMsg = response.errMsg
                }
            )
        }
    }
}
