package com.intuit.authz.cache

import java.io.IOException

/**
 * An interface for reading and writing Authorization Decisions to persistent storage.
 *
 * A sample basic file-backed implementation:
 *
 * ```kotlin
 * class BasicCache : DecisionsCacheStorage {
 *     private var cacheFile: File? = null
 *
 *     override fun setCacheFile(fileName: String) {
 *         cacheFile = File(fileName)
 *     }
 *
 *     override fun decisionsExist(): Boolean = cacheFile?.exists() == true
 *
 *     override fun readDecisions(): String = cacheFile?.readText() ?: ""
 *
 *     override fun writeDecisions(decisions: String) {
 *         cacheFile?.writeText(decisions)
 *     }
 * }
 * ```
 */
interface DecisionsCacheStorage {
    /** Notify the storage system where the decisions should be stored */
    fun setCacheFile(fileName: String)

    /** @return true if a valid set of cached decisions exist */
    fun decisionsExist(): Boolean

    /** @return cached decisions as a JSON string in storage */
    @Throws(IOException::class)
    fun readDecisions(): String

    /** Write decisions to persistent storage as a JSON string */
    fun writeDecisions(decisions: String)
}
