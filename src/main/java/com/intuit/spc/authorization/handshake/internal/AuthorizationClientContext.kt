/*
 * Builds a short text describing the device's manufacturer and model, compares it with the copy
 * kept in the app cache directory, and rewrites that file when the two differ.
 * generateAndSaveIfNeeded drives the flow: it builds the text, reads the cache, compares, writes,
 * and reports through wasUpdated whether the stored text changed. File errors are logged and
 * swallowed, so a failed read counts as a change and a failed write still reports one.
 */
package com.intuit.spc.authorization.handshake.internal

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.intuit.identity.Logger

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

object AuthorizationClientContext {
    private const val CACHE_FILE_NAME = "AuthorizationClientContext.txt"
    private const val MAX_VALUE_LENGTH = 100

    fun generateAndSaveIfNeeded(androidContext: Context): GenerateAndSaveResponse {
        val generateAndSaveResponse = GenerateAndSaveResponse(generateContextDescription())
        val cachedContextText = readContextCache(androidContext)

        // A missing or unreadable cache yields null, so the text is written again and wasUpdated
        // becomes true.
        if (cachedContextText != null && generateAndSaveResponse.clientContextText.compareTo(cachedContextText) == 0) {
            return generateAndSaveResponse
        }

        writeContextCache(androidContext, generateAndSaveResponse.clientContextText)
        return generateAndSaveResponse.copy(wasUpdated = true)
    }

    private fun generateContextDescription(): String {
        val contextFields = ArrayList<String>().apply {
            add(sanitizeContextField("Manufacturer", Build.MANUFACTURER))
            add(sanitizeContextField("Model", Build.MODEL))
        }
        return TextUtils.join(" | ", contextFields)
    }

    /**
     * Strips ':' and '|' because they frame the names and separate the fields, then cuts the value
     * to 100 chars, so a model of A|B:C becomes Model: "ABC".
     */
    private fun sanitizeContextField(name: String, value: String): String {
        var sanitizedValue = value.replace(":", "").replace("|", "")
        if (sanitizedValue.length > MAX_VALUE_LENGTH) {
            sanitizedValue = sanitizedValue.substring(0, MAX_VALUE_LENGTH)
        }
        return "$name: \"$sanitizedValue\""
    }

    fun deleteCache(androidContext: Context) {
        try {
            val file = File(androidContext.cacheDir, CACHE_FILE_NAME)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }

    private fun readContextCache(androidContext: Context): String? {
        return try {
            val file = File(androidContext.cacheDir, CACHE_FILE_NAME)
            if (!file.exists()) return null

            val inputStream = FileInputStream(file)
            // The file length in bytes bounds the number of UTF-8 chars, so the buffer is large
            // enough.
            val buffer = CharArray(file.length().toInt())

            val reader = InputStreamReader(inputStream, StandardCharsets.UTF_8)
            val charsRead = reader.read(buffer)
            reader.close()
            // An empty file makes read return -1, and coercing that to 0 yields an empty string
            // instead of an exception.
            String(buffer, 0, charsRead.coerceAtLeast(0))
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            null
        }
    }

    private fun writeContextCache(androidContext: Context, clientContextDescription: String) {
        try {
            val file = File(androidContext.cacheDir, CACHE_FILE_NAME)
            val outputStream = FileOutputStream(file)
            val writer = OutputStreamWriter(outputStream, StandardCharsets.UTF_8)
            writer.write(clientContextDescription)
            writer.close()
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }

    /**
     * wasUpdated defaults to false, and only the write path sets it to true through copy.
     */
    data class GenerateAndSaveResponse(
        val clientContextText: String,
        val wasUpdated: Boolean = false
    )
}
