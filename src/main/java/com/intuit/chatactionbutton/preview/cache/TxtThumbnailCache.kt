/*
 * Caches up to 30 text strings by key in an LRU shared through getInstance.
 */
package com.intuit.chatactionbutton.preview.cache

import androidx.collection.LruCache

class TxtThumbnailCache {
    companion object {
        private const val CACHE_SIZE = 30
        private var instance: TxtThumbnailCache? = null

         @Synchronized
        fun getInstance(): TxtThumbnailCache {
            if (instance == null)
                instance = TxtThumbnailCache()

            return instance!!
        }
    }


    private val cache: LruCache<String, String> =
        LruCache(CACHE_SIZE)

    fun getCacheTxt(key: String) = cache.get(key)

    fun putCacheTxt(key: String, text: String) {
        // Putting a key that already exists keeps the old text, and the lookup moves that key to
        // most recently used.
        if (cache.get(key) == null) {
            cache.put(key, text)
        }
    }

    fun deleteKey(key: String) {
        // Removing a key that is missing does nothing.
        if (cache.get(key) != null) {
            cache.remove(key)
        }
    }

    fun clear(){
        cache.evictAll()
    }
}
