@file:JvmName("IOUtilsKt")

package com.intuit.smartdocs.helpers

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlin.math.min

/**
 * Copies the content behind the URI into filesDir and returns the copy's path; null when the
 * cursor is missing or empty, or when no display name is found.
 */
internal fun getRealPathFromURI(uri: Uri, context: Context): String? {
    val cursor = context.contentResolver.query(uri, null, null, null, null)

    // Check for file Name
    val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    // A non-null cursor that fails moveToFirst is closed before returning.
    if (cursor == null || !cursor.moveToFirst()) {
        cursor?.close()
        return null
    }
    val fileName = nameIndex?.let { cursor.getString(it) }

    // Only the last path segment is used so the copy stays inside filesDir
    val file: File? = fileName?.let { File(context.filesDir, File(it).name) }
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    try {
        // Get input stream of the file
        inputStream = context.contentResolver.openInputStream(uri)
        outputStream = FileOutputStream(file)
        var read: Int
        // available() may be 0, so the buffer is never smaller than 8 KB
        val maxBufferSize = min(inputStream!!.available(), 1 * 1024 * 1024).coerceAtLeast(8 * 1024)
        val buffers = ByteArray(maxBufferSize)
        while (inputStream.read(buffers).also { read = it } != -1) {
            outputStream.write(buffers, 0, read)
        }
        // Close all the streams
        inputStream.close()
        outputStream.close()

    } catch (e: Exception) {
        // Copy failures are only printed; the path is still returned, so the file may be partial
        // or absent.
        e.printStackTrace()
    } finally {
        cursor.close()
        runCatching { inputStream?.close() }
        runCatching { outputStream?.close() }
    }
    return file?.path
}

/**
 * Prefers the provider's display name for content URIs and falls back to the last path segment.
 */
internal fun getFileNameFromUri(context: Context, uri: Uri): String? {
    var result: String? = null
    if (uri.scheme == "content") {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor.use {
            if (it != null && it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    result = it.getString(nameIndex)
                }
            }
        }
    }
    if (result == null) {
        // For a path "/x/y/report.pdf" the cut yields "report.pdf"; a path with no slash is
        // returned whole.
        result = uri.path
        val cut = result?.lastIndexOf('/')
        if (cut != -1 && cut != null) {
            result = result?.substring(cut + 1)
        }
    }
    return result
}
