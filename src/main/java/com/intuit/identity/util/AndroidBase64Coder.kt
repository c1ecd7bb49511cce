package com.intuit.identity.util

import android.util.Base64

object AndroidBase64Coder: Base64Coder {
    override fun encode(value: String): String {
        // URL_SAFE swaps + and / for - and _, and NO_WRAP keeps the result on one line.
        return Base64.encodeToString(value.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    override fun decode(value: String): String {
        // The URL-safe - and _ that encode writes are mapped back, so both alphabets decode.
        return String(Base64.decode(value.replace('-', '+').replace('_', '/'), Base64.DEFAULT))
    }
}
