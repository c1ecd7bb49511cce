/*
 * Holds stateless helpers for the transport code: estimating a payload's size, making sure event
 * metadata carries a transaction id, turning websocket URLs into HTTP ones, fetching the
 * Authorization header under a timeout, and parsing a push notification JSON string into an
 * ICEPayload with its WebEventsMetadata.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.ConnectException
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import kotlinx.coroutines.withTimeout
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

class Utils {
    companion object {
        /**
         * Strings count UTF-8 bytes, so "é" gives 2, and the listed primitives get fixed sizes.
         * Anything else, null included, falls back to the toString length in characters, so null
         * gives 4. Only a throwing toString yields null.
         */
        fun getByteSize(data: Any?): Long? {
            return when (data) {
                is String -> data.toByteArray(Charsets.UTF_8).size.toLong()
                is Int -> 4
                is Byte -> 1
                is Short -> 2
                is Long -> 8
                is Boolean -> 1

                else -> try {
                    val jsonData = data.toString()
                    jsonData.length.toLong()
                } catch (e: Exception) {
                    null
                }
            }
        }

        fun getMetadata(metadata: EventsMetadata? = null): EventsMetadata {
            // Keeps the caller's metadata when its txId is non-blank; otherwise builds a new one
            // that keeps the interactionId and takes a random UUID string.
            if (metadata != null && !metadata.txId.isNullOrBlank()) {
                return metadata
            }
            return EventsMetadata(metadata?.interactionId, UUID.randomUUID().toString())
        }

        fun wsToHttpUrl(url: String): String =
            url.replace("wss://", "https://", ignoreCase = true)
                .replace("ws://", "http://", ignoreCase = true)

        @Throws(ConnectException::class)
        suspend fun getAuthHeader(
            authDelegate: IAuthenticationDelegate,
            logger: ILogger,
            maxTimeout: Long = 5000
        ): String {
            val startTime = System.currentTimeMillis()
            var headers: Map<String, String>? = null
            // Exceeding maxTimeout milliseconds makes withTimeout throw a timeout cancellation
            // rather than ConnectException.
            withTimeout(maxTimeout) {
                headers = authDelegate.getAuthHeaders()
            }
            val processingTime = System.currentTimeMillis() - startTime
            // A null header map or a missing Authorization key becomes the text "null" here, which
            // the check below rejects. Only the header's length is logged, never its value.
            val authHeaderValue = headers?.get("Authorization").toString()
            val headerCount = headers?.size ?: 0
            val authHeaderSize = if (headerCount > 0) authHeaderValue.length else 0

            logger.trace(
                "processed_getAuthHeaders",
                mapOf(
                    "headerCount" to headerCount,
                    "authHeaderSize" to authHeaderSize,
                    "processingTimeMs" to processingTime
                )
            )

            if (authHeaderValue == "null") {
                throw ConnectException("Failed to get authorization credentials")
            }

            return authHeaderValue
        }

        @Throws(JSONException::class)
        fun parsePushNotificationPayload(payload: String): ICEPayload {
            // Malformed JSON throws JSONException. Missing keys become empty strings, and a
            // non-string data value is kept in its string form.
            val jsonObject = JSONObject(payload)
            val txId = jsonObject.optString("txId", "")
            val interactionId = jsonObject.optString("interactionId", "")
            val topic = jsonObject.optString("topic", "")
            val target = jsonObject.optString("target", "")
            val data = jsonObject.optString("data", "")
            val intuitUserId = jsonObject.optString("intuitUserId", "")
            val intuitRealmId = jsonObject.optString("intuitRealmId", "")
            val iceEventId = jsonObject.optString("iceEventId", "")
            val timestamp = jsonObject.optString("timestamp", "")
            val appId = jsonObject.optString("appId", "")
            val bizId = jsonObject.optString("bizId", "")

            val metadata = WebEventsMetadata(
                bizId = bizId,
                interactionId = interactionId,
                txId = txId,
                intuitRealmId = intuitRealmId,
                intuitUserId = intuitUserId,
                appId = appId,
                iceEventId = iceEventId,
                timestamp = timestamp
            )

            return ICEPayload(
                topic = topic,
                target = target,
                data = data,
                webEventsMetadata = metadata
            )
        }
    }
}
