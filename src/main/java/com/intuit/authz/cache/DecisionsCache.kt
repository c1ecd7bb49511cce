package com.intuit.authz.cache

import com.intuit.identity.Logger

/**
 * An Authorization decisions cache that varies on the use of the decisions cache storage
 * implementation.
 *
 * @property storage DecisionsCacheStorage storage system for reading/writing decisions
 */
class DecisionsCache internal constructor(private val storage: DecisionsCacheStorage) {

    /**
     * Set a cache file that is used for reading or writing decisions. Some implementations,
     * such as the `AndroidDecisionsCacheStorage`, may choose to use a filename-based lookup.
     *
     * @param fileName Filename to use for storing decisions
     */
    fun setCacheFile(fileName: String) {
        storage.setCacheFile(fileName)
    }

    /**
     * Reads and returns the decisions based on logic controlled by the storage implementation.
     *
     * @return JSON string of decisions, null if no decisions cache file exists or can be read
     */
    fun readDecisions(): String? {
        // Checking existence first returns null for a missing file instead of an empty or failed
        // read.
        return if (storage.decisionsExist()) {
            try {
                storage.readDecisions()
            } catch (e: Exception) {
                Logger.logError("Failed to read cached decisions $e")
                null
            }
        } else null
    }

    /**
     * Writes the decisions using the storage implementation.
     *
     * @param decisions JSON string of decisions
     */
    fun write(decisions: String) {
        // Write failures are logged and swallowed; callers get no signal that the decisions were
        // not persisted.
        try {
            storage.writeDecisions(decisions)
        } catch (e: Exception) {
            Logger.logError("Failed to write to cache $e")
        }
    }
}
