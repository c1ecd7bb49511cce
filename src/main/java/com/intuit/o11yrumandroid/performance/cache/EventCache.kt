/*
 * Wraps a CacheCollector with an idle timer: each insert appends the item and restarts a delayed
 * flush on a Handler, so batches reach the eviction callback when the size limit is hit or once
 * the wait passes without inserts.
 */
package com.intuit.o11yrumandroid.performance.cache

import android.os.Handler
import com.intuit.o11yrumandroid.performance.util.Logger

internal class EventCache<T>(
    // flush cache after max has reached
    private val cacheLimit: Int = 20,
    // flush after time has elapsed
    private val waitDurationInMilliSec: Long = 30000L,
    private val cacheEvictionCallBack: CacheEvictionCallBack<T>
) {
    private val TAG = "EventCache"
    private val handler = Handler()
    private lateinit var cacheCollector: CacheCollector<T>

    init {
        if (cacheLimit >= 0) {
            cacheCollector = CacheCollector(cacheLimit, object : CacheCollector.Callback<T> {
                override fun onEvicted(data: ArrayList<T>) {
                    didEvict(data)
                }
            })
        }
    }

    fun insert(item: T) {
        cacheCollector.appendCacheItem(item)
        restTimer()
    }

    fun flush() {
        cacheCollector.flush()
    }

    private fun didEvict(data: ArrayList<T>) {
        Logger.logToLocal(TAG, "Cache limit reached evicting data")
        cacheEvictionCallBack.cacheEvicted(data)
    }

    private fun restTimer() {
        // Clearing all pending posts first means only the latest insert's timer can fire; with
        // 30000 ms, inserts every 10 s never trigger a timed flush.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            Logger.logToLocal(TAG, "$waitDurationInMilliSec ms has passed since last event, flushing RUM cache")
            flush()
        }, waitDurationInMilliSec)
    }

    fun isEmpty(): Boolean {
        return cacheCollector.isEmpty()
    }

    interface CacheEvictionCallBack<T> {
        fun cacheEvicted(data: ArrayList<T>)
    }
}
