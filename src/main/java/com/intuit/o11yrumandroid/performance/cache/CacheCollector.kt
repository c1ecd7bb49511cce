/*
 * Buffers items up to a fixed size and hands the batch to a callback when a full buffer gets a new
 * item or on flush; appends and flushes synchronize on the collector.
 */
package com.intuit.o11yrumandroid.performance.cache

import com.intuit.o11yrumandroid.performance.util.Logger

class CacheCollector<T>(private val cacheSize: Int = 20, private val callBack: Callback<T>) {
    private val cacheItems: ArrayList<T> = ArrayList(cacheSize)
    private val TAG = "CacheCollector"

    fun isEmpty(): Boolean {
        return cacheItems.isEmpty()
    }

    @Synchronized
    fun appendCacheItem(item: T) {
        if (cacheSize == 0) {
            callBack.onEvicted(arrayListOf(item))
            return
        }
        // With size 20, the 21st append hands out the 20 held items, empties the list, then stores
        // the new item alone.
        if(cacheSize == cacheItems.size) {
            callBack.onEvicted(cacheItems)
            removeCacheItem(cacheItems)
        }
        cacheItems.add(item)
    }

    private fun removeCacheItem(item: List<T>) {
        cacheItems.removeAll(item)
        Logger.logToLocal(TAG, "Removing item from cache")
    }

    @Synchronized
    fun flush() {
        if(cacheItems.isNotEmpty()) {
            callBack.onEvicted(cacheItems)
            removeCacheItem(cacheItems)
        }
    }

    interface Callback<T> {
        fun onEvicted(data: ArrayList<T>)
    }
}
