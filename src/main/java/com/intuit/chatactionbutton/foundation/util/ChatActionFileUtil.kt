/*
 * Helpers for content URIs: reading a URI's display name, and copying its content into the app's
 * files directory so it can be used by path. getRealPathFromURI reads the name and turns it into a
 * file with fileInDirectory. It then streams the bytes across, logging and returning null on any
 * failure.
 */
package com.intuit.chatactionbutton.foundation.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Returns null when the query gives no cursor; use closes the cursor afterwards.
 */
internal fun getFileName(context: Context, uri: Uri): String? =
    context.contentResolver.query(uri, null, null, null)
        ?.use { cursor ->
            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            return@use cursor.getString(columnIndex)
        }

fun getRealPathFromURI(uri: Uri, context: Context): String? {

    val returnCursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
    val nameIndex: Int? = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    // A null or empty cursor means there is nothing to copy, so null is returned before any file
    // is touched.
    if (returnCursor == null || !returnCursor.moveToFirst()) {
        returnCursor?.close()
        return null
    }

    val name: String? = nameIndex?.let { returnCursor.getString(it) }
    // A missing name, or one that reduces to empty, "." or "..", leaves file null;
    // FileOutputStream then throws and the catch returns null.
    val file = name?.let { fileInDirectory(context.filesDir, it) }
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    try {
        inputStream = context.contentResolver.openInputStream(uri)
        outputStream = FileOutputStream(file)
        var read: Int
        // A zero-length buffer would never reach end of stream
        val buffers = ByteArray(Math.min(inputStream!!.available(), 1024 * 1024).coerceAtLeast(DEFAULT_BUFFER_SIZE))
        while (inputStream.read(buffers).also { read = it } != -1) {
            outputStream.write(buffers, 0, read)
        }
        inputStream.close()
        outputStream.close()
    } catch (e: Exception) {
        ChatActionLoggingSet.getChatActionUtilsLogging().logGetRealPathFromURIError()
        e.printStackTrace()
        return null
    } finally {
        returnCursor.close()
        runCatching { inputStream?.close() }
        runCatching { outputStream?.close() }
    }
    return file?.path
}

/**
 * Keeps only the last path segment, so "a/../b.pdf" becomes "b.pdf" and stays inside directory.
 */
private fun fileInDirectory(directory: File, name: String): File? =
    File(name).name
        .takeIf { it.isNotEmpty() && it != "." && it != ".." }
        ?.let { File(directory, it) }
