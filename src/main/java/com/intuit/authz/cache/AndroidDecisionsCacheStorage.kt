package com.intuit.authz.cache

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * A basic file-backed decisions cache storage class that uses Android specific APIs. The cache
 * file can be set via either of the constructor properties, or the `setCacheFile` method.  Failure
 * to specify the cache file will result in method calls being no-ops.
 *
 * @property context A Context instance for Android system interactions
 * @property cacheFile File containing the cache
 */
internal class AndroidDecisionsCacheStorage(
    private val context: Context,
    private var cacheFileName: String? = null,
    private var cacheFile: File? = cacheFileName?.let { File(context.filesDir.absolutePath, it)},
) : DecisionsCacheStorage {

    /**
     * Set a cache file that is used for reading or writing decisions
     * @param fileName Filename to use for storing decisions
     */
    override fun setCacheFile(fileName: String) {
        // Kept in step with cacheFile so both reflect the latest name.
        cacheFileName = fileName
        // Relative to the app's private files directory, so a name like "a/b.json" nests under it.
        cacheFile = File(context.filesDir.absolutePath, fileName)
        // Creating missing parent directories here lets writeDecisions succeed for nested file
        // names.
        if (cacheFile?.parentFile?.exists() == false) {
            cacheFile?.parentFile?.mkdirs()
        }
    }

    /** @returns true if the decisions cache file exists */
    override fun decisionsExist(): Boolean = cacheFile?.exists() == true

    /** @returns cached decisions as a JSON string in storage */
    @Throws(IOException::class)
    override fun readDecisions(): String = cacheFile?.readText() ?: ""

    /**
     * Write decisions to the storage cache file
     * @param decisions JSON string of decisions
     */
    override fun writeDecisions(decisions: String) {
        // With no cache file set, this silently does nothing; readDecisions then returns an empty
        // string.
        cacheFile?.writeText(decisions)
    }
}
