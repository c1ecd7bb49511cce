package com.intuit.smartdocs.folderdownload.remotedata

private const val PATH_DOWNLOAD_SUMMARY = "summary"
private const val STATUS_ARCHIVE_COMPLETED = "COMPLETED"
/**
 * Seven polls at 500 ms each give roughly 3.5 seconds of waiting.
 */
private const val MAX_POLL_COUNT = 7
private const val DELAY_IN_MS_POLL = 500L
