/*
 * Reads the `sub` claim from a JWT by Base64url-decoding its second dot-separated segment as UTF-8
 * JSON. Any failure, including a token without a dot, is rethrown as
 * IntuitIdentityWrappedException.
 */
package com.intuit.iip.common.util

import android.util.Base64
import com.google.gson.Gson
import com.intuit.identity.IntuitIdentityWrappedException

@Throws(IntuitIdentityWrappedException::class)
internal fun getPseudonymIdFromToken(token: String) : String? {
    try {
        val jwtPayloadJson = token.split(".").let {
            getJson(it[1])
        }

        return Gson().fromJson(jwtPayloadJson, JwtPayload::class.java)?.sub
    } catch (e: Exception) {
        throw IntuitIdentityWrappedException(e)
    }
}

/**
 * Uses Base64.URL_SAFE flags on the JWT segment; the result is read as UTF-8.
 */
private fun getJson(strEncoded: String): String {
    val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
    return String(decodedBytes, Charsets.UTF_8)
}
