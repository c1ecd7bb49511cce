package com.intuit.identity.util

import android.util.Base64

object AndroidBase64Coder: Base64Coder {
    override fun encode(value: String): String {
        // URL_SAFE swaps + and / for - and _, and NO_WRAP keeps the result on one line.
        return Base64.encodeToString(value.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    override fun decode(value: String): String {
        // DEFAULT is used for decoding here, not the URL-safe flag used when encoding.
        return String(Base64.decode(value, Base64.DEFAULT))
    }
}
