package com.intuit.smartdocs.folderdownload.model

/**
 * Stages a folder download goes through, from start to polled success or error.
 */
enum class FolderDownloadState {
    STARTED, IN_PROGRESS, POLL_SUCCESS, ERROR
}
