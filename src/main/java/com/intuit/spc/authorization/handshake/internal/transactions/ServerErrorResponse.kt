/*
 * Parses a JSON error body into five optional string fields and leaves absent keys null. Null
 * content, or content that is not a JSON object, is logged and leaves every field null instead of
 * throwing.
 */
package com.intuit.spc.authorization.handshake.internal.transactions

import com.intuit.identity.Logger

import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

internal class ServerErrorResponse(
        content: ByteArray?) {

    var error: String? = null
    var errorDescription: String? = null
    var errorReason: String? = null
    var errorReasonDetail: String? = null
    var errorUri: String? = null

    init {
        if (content == null) {
            Logger.getInstance().logInfo("null content sent to ServerErrorResponse")
        } else try {
            // The bytes are always decoded as UTF-8, whatever charset the response declared.
            val jsonString = String(content, StandardCharsets.UTF_8)
            val json = JSONObject(jsonString)

            // Each field is set only when its key exists, so a missing key stays null rather than
            // becoming an empty string.
            if (json.has("error")) {
                error = json.optString("error")
            }

            if (json.has("error_description")) {
                errorDescription = json.optString("error_description")
            }

            if (json.has("x_error_reason")) {
                errorReason = json.optString("x_error_reason")
            }

            if (json.has("x_error_reason_detail")) {
                errorReasonDetail = json.optString("x_error_reason_detail")
            }

            if (json.has("error_uri")) {
                errorUri = json.optString("error_uri")
            }
        } catch (e: JSONException) {
            Logger.getInstance().logError("${this::class.java.simpleName}: Failed to parse server response! Exception:$e")
        }
    }
}
