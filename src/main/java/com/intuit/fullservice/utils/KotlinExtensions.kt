/*
 * Small extensions: Moshi decoding into a reified type, locale formatting and a Spanish check, an
 * HTTP status check, and a test on an intent's data URI.
 */
package com.intuit.fullservice.utils

import android.content.Intent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale
import retrofit2.HttpException

@Throws(Exception::class)
inline fun <reified T> String.toKotlinObject(): T {
    // A fresh Moshi instance with the reflective Kotlin adapter is built on every call.
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    // A null result, as for the JSON literal null, is turned into an exception.
    return (moshi.adapter(T::class.java)).fromJson(this) ?: throw Exception("Error parsing")
}

/**
 * Locale("en", "US") gives "en-us"; a locale with no country gives "en-".
 */
val Locale.urlParam: String
    get() = "${this.language.lowercase(Locale.getDefault())}-${
        this.country.lowercase(Locale.getDefault())
    }"

/**
 * Only es-US matches; es-MX or plain es do not.
 */
fun Locale.isSpanishLocale(): Boolean = this == Locale("es", "US")

fun HttpException.isFailedGetAuthHeader() = this.code() == 430

/**
 * A null data URI is formatted as "null", so it never matches.
 */
fun Intent.isTritonIntentAndShouldNavigate() = "$data".contains("expert/chat?toTriton=true")
