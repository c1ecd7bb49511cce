/*
 * Fetches a document's first source, or its thumbnail, as bytes, reading through an optional
 * cache. downloadDocument builds a GET from getUrl and then works on the IO dispatcher. It returns
 * the cached bytes when a non-empty entry exists; otherwise it downloads, passes the bytes to the
 * callback and stores them. Failures reach the callback as (null, message).
 * downloadDocumentThumbnail is the same call with thumbnail set.
 */
package com.intuit.fdp.android.documentservice.service

import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.fdp.android.documentservice.utils.HttpErrorResponse
import com.intuit.smartdocs.caching.CacheHelper
import com.intuit.smartdocs.helpers.LoggerHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Request

internal open class DownloadDocumentService(
    val docId: String,
    isPCI: Boolean,
    val widgetId: String,
    val cacheHelper: CacheHelper? = null
) : BaseService(isPCI = isPCI) {
    open fun downloadDocument(
        thumbnail: Boolean = false,
        callbackFun: (
            ByteArray?,
            String?
        ) -> Unit
    ): Deferred<Unit> {

        val request = Request.Builder().url(getUrl(thumbnail)).get().build()
        // Example: docId "d1" caches its full download under "d1" and its thumbnail under
        // "d1_thumbnail".
        val cacheKey = if (thumbnail) "${docId}_thumbnail" else docId

        return GlobalScope.async(Dispatchers.IO) {
            try {
                // Trying to get cache data first for download call
                val cachedData = cacheHelper?.getData(cacheKey)
                // An empty cached array counts as a miss and falls through to the network request.
                if (cachedData != null && cachedData.isNotEmpty()) {
                    // Making sure it doesnt trigger any api fetch
                    LoggerHelper.logDebug("[Cache] Data from cache for $docId")
                    callbackFun(cachedData, null)
                    return@async
                }

                val httpRequestBroker = DocSvcHttpRequestBroker(widgetId)
                val httpResponse =
                    httpRequestBroker.submitRequest(request, null, true)
                LoggerHelper.logDebug("[Cache] Data from network for $docId")
               
                // The callback runs before the cache write; a null body reaches it as (null, null)
                // and nothing is cached.
                callbackFun(httpResponse.byteArray, null)
                // Thumbnail and full downloads use separate cache keys, so each call gets back
                // only data of its own kind.
                httpResponse.byteArray?.let { cacheHelper?.putData(cacheKey, it) }
            } catch (httpErrorResponse: HttpErrorResponse) {
                callbackFun(
                    null,
                    httpErrorResponse.errMsg
                )
            } catch (e: Exception) {
                callbackFun(
                    null,
                    e.message
                )
            }
        }
    }

    fun downloadDocumentThumbnail(callbackFun: (
        ByteArray?,
        String?
    ) -> Unit): Deferred<Unit> {
        return downloadDocument(true, callbackFun)
    }

    open fun getUrl(thumbnail: Boolean = false): String {
        return when(thumbnail) {
            // Both URLs address source 1 of the document; the thumbnail form only appends
            // /thumbnails.
            true -> "${getBaseUrl()}/v2/documents/$docId/sources/1/thumbnails"
            else -> "${getBaseUrl()}/v2/documents/$docId/sources/1"
        }
    }
}
