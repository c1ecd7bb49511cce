/*
 * Parses a JSON token response once, at construction, into nullable properties that callers read
 * afterwards. The bytes are decoded with the platform default charset.
 */
package com.intuit.identity.transactions.requestaccesstoken

import com.intuit.identity.Logger
import org.json.JSONException
import org.json.JSONObject

class RequestAccessTokenResponse(content: ByteArray) {
    var accessToken: String? = null
    var tokenType: String? = null
    var expiresIn: Long? = null
    var idToken: String? = null
    var refreshToken: String? = null
    var refreshTokenExpiresIn: Long? = null
    var scope: String? = null

    init {
        var jsonString = String(content)
        try {
            val json = JSONObject(jsonString)
            // Once parsing succeeds, no field stays null: optString gives an empty string and
            // optLong gives 0 for a missing key.
            accessToken = json.optString("access_token")
            tokenType = json.optString("token_type")
            expiresIn = json.optLong("expires_in")
            idToken = json.optString("id_token")
            refreshToken = json.optString("refresh_token")
            refreshTokenExpiresIn = json.optLong("x_refresh_token_expires_in")
            scope = json.optString("scope")
        } catch (error: JSONException) {
            // Malformed JSON is logged and swallowed rather than thrown, so every field stays
            // null.
            Logger.getInstance().logError(this.javaClass.simpleName + ": Failed to parse server response! Exception:" + error)
        }
    }
}
