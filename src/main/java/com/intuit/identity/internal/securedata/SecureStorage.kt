package com.intuit.identity.internal.securedata

/**
 * Persistent, protected storage of one data object behind a [SecureData]; [SecureData] calls it on
 * its IO dispatcher and keeps the cache.
 */
interface SecureStorage<T> {
    /**
     * The stored data, or null when nothing was stored yet.
     */
    fun read(): T?

    /**
     * Replaces the stored data with [data].
     */
    fun write(data: T)
}
