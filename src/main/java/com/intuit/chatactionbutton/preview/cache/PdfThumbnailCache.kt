/*
 * Keeps up to 30 bitmaps by string key in one shared LRU cache, reached only through the
 * synchronized getInstance, since the constructor is private.
 */
package com.intuit.chatactionbutton.preview.cache

import android.graphics.Bitmap
import androidx.collection.LruCache

class PdfThumbnailCache private constructor() {
    companion object {
        /**
         * Counts entries rather than bytes, because LruCache's default sizeOf gives each bitmap
         * one unit.
         */
        private const val CACHE_SIZE = 30
        private var instance: PdfThumbnailCache? = null

         @Synchronized
        fun getInstance(): PdfThumbnailCache {
            if (instance == null)
                instance = PdfThumbnailCache()

            return instance!!
        }
    }


    private val pdfBitmapCache: LruCache<String, Bitmap> =
        LruCache(CACHE_SIZE)

    fun getBitmap(key: String) = pdfBitmapCache.get(key)

    fun putBitmap(key: String, bitmap: Bitmap) {
        // A key that already has a bitmap keeps it and is not replaced, and this lookup also marks
        // that key as most recently used.
        if (pdfBitmapCache.get(key) == null) {
            pdfBitmapCache.put(key, bitmap)
        }
    }

    fun deleteKey(key: String) {
        if (pdfBitmapCache.get(key) != null) {
            pdfBitmapCache.remove(key)
        }
    }

    fun clear(){
        pdfBitmapCache.evictAll()
    }
}
