/*
 * Decodes URL-safe Base64 text and turns the resulting bytes into a UTF-8 string.
 */
package com.intuit.networking.remediation

import android.util.Base64

internal object Base64Decoder {
    fun decode(base64: String): String {
        return String(Base64.decode(base64, Base64.URL_SAFE))
    }
}
