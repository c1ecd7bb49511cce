/*
 * Models the states a file transfer reports, from loading through progress to completion or error.
 */
package com.intuit.smartdocs.largefilesupport.state

/**
 * Sealed class to represent various states of a download operation.
 */
sealed class LargeFileTransferState {
    object Loading : LargeFileTransferState()
    class Progress(val downloadId : Int, val bytesCurrent : Long, val bytesTotal : Long) : LargeFileTransferState()
    class Error(val downloadId : Int?, val errorMessage: String) : LargeFileTransferState()
    /**
     * Waiting and Failed accept a download id without storing it as a property, so collectors
     * cannot read it back.
     */
    class Waiting(downloadId: Int) : LargeFileTransferState()
    class Completed(val downloadId: Int) : LargeFileTransferState()
    class Failed(downloadId: Int) : LargeFileTransferState()
}
