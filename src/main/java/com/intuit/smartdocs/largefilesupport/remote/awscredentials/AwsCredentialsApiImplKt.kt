/*
 * Status strings matched against asyncStatus, plus the download polling limits: the retry count
 * and the milliseconds between polls.
 */
package com.intuit.smartdocs.largefilesupport.remote.awscredentials

const val STATUS_PENDING_DOWNLOAD = "PENDING_DOWNLOAD"
const val STATUS_AVAILABLE_DOWNLOAD = "AVAILABLE_FOR_DOWNLOAD"
const val MAX_POLL_COUNT = 20
const val POLL_INTERVAL = 1000L
