/*
 * Milliseconds per minute, and the inclusive minute bounds used to clamp the TTL.
 */
package com.intuit.smartdocs.caching.database

internal const val MINUTE_IN_MILLIS = 60 * 1000L

const val MIN_TTL_IN_MINUTES = 5

const val MAX_TTL_IN_MINUTES = 240
