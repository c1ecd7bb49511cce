package com.intuit.smartdocs.batchactions.network

private const val PATH_DOCUMENT_MERGE = "v2/documents/merge"
private const val PATH_DOCUMENT_MERGE_POLL = "v2/documents/jobs"
/**
 * Polling allows at most 20 attempts one second apart, roughly twenty seconds.
 */
private const val MAX_COUNT_POLL = 20
private const val DELAY_IN_MS_POLL = 1000L
