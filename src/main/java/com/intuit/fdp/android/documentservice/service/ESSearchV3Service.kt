package com.intuit.fdp.android.documentservice.service

/**
 * Header name that tells the search request it runs in fallback mode.
 */
internal const val HEADER_ES_FALLBACK = "intuit_isfallbackmode"
