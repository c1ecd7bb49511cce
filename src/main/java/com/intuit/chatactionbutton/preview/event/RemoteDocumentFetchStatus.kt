package com.intuit.chatactionbutton.preview.event

/**
 * Gives the three states of a remote document fetch: success, progress, failure.
 */
enum class RemoteDocumentFetchStatus {
    SUCCESS, PROGRESS, FAILURE
}
