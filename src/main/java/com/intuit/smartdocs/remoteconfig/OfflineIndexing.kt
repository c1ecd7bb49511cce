/*
 * Offline indexing polling settings, defaulting to 7 polls spaced 2000 apart.
 */
package com.intuit.smartdocs.remoteconfig

data class OfflineIndexing(
    var maxPolls: Int = 7,
    var pollDelay: Long = 2000)
