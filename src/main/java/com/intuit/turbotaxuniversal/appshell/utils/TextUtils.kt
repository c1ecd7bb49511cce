/*
 * String helpers that URL-decode text, shorten a string with a trailing ellipsis, and check for
 * emptiness without failing on null.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import com.intuit.turbotaxuniversal.logging.Logger

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import org.apache.commons.lang.StringUtils

/**
 * Logs and returns null when decoding fails, for example on a malformed percent escape.
 */
fun String.getPlainText(): String? {
    try {
        // Decode URL-encoded text as UTF-8
        return URLDecoder.decode(this, "UTF-8")

    } catch (e : IllegalArgumentException){
        Logger.e(Logger.Type.ALL, "TextUtils", "getPlainText encodedString=$this exception=${e.message}", e)
    } catch (e: UnsupportedEncodingException){
        Logger.e(Logger.Type.ALL, "TextUtils", "getPlainText encodedString=$this exception=${e.message}", e)
    }
    return null
}

/**
 * The result is exactly length characters: "abcdefgh".trimWithDots(6) keeps indices 0..2 and gives
 * "abc...". A length of 4 or less returns the string unchanged.
 */
fun String.trimWithDots(length: Int): String {
    return if(this.length > length && length > 4)
        "${this.substring(IntRange(0, length - 4))}..."
    else
        this
}

fun isNotEmpty(string: String?): Boolean{
    return !StringUtils.isEmpty(string)
}
