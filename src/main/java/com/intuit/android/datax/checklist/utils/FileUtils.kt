package com.intuit.android.datax.checklist.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Falls back to a timestamped name when none is given, so two captures in the same second share a
 * name and the later one overwrites the earlier.
 */
private fun getFileName(fileName: String?): String {
    return if (fileName.isNullOrEmpty())
        "image_capture".plus(
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
        )
    else fileName
}

/**
 * The display name that the content provider gives for the URI; falls back to the URI's last path
 * segment, then to a timestamped name.
 */
fun getFileName(uri: Uri, context: Context): String {
    var name: String? = null
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index)
    }
    return getFileName(name ?: uri.lastPathSegment)
}

fun getUriFromByteArray(
    context: Context,
    byteArray: ByteArray,
    fileName: String? = null
): Uri? {
    // Any failure, including a provider authority missing from the manifest, yields null instead
    // of throwing.
    return try {
        val file = createImageFile(context, fileName)
        FileOutputStream(file).use { it.write(byteArray) }
        // The authority is the package name plus ".provider" and must match the FileProvider
        // declared for this app.
        FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
    } catch (e: Throwable) {
        null
    }
}

private fun fileInDirectory(dir: File, name: String): File? {
    // Only the last path segment of the name is kept, and the canonical parent check rejects
    // anything that would resolve outside dir.
    val file = File(dir, File(name).name)
    return try {
        if (file.canonicalFile.parentFile == dir.canonicalFile) file else null
    } catch (e: IOException) {
        null
    }
}

fun createImageFile(context: Context, fileName: String? = null): File {
    val filename = getFileName(fileName)
    // Always uses a ".pdf" extension regardless of content, and the parent may be null when
    // external storage is unavailable.
    return File(context.externalCacheDir, "$filename.pdf")
}

/**
 *  Copies the content behind the URI into the app's files directory and returns the copy's path
 */
@SuppressLint("Range")
fun getRealPathFromUri(uri: Uri, context: Context): String? {
    val returnCursor = context.contentResolver.query(uri, null, null, null, null)
    /*
         * Get the column indexes of the data in the Cursor,
         * move to the first row in the Cursor and get the data.
         */
    val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    // A null cursor or an empty result returns null without reading the stream.
    if (returnCursor?.moveToFirst() == true) {
        val name = nameIndex?.let { returnCursor.getString(it) }
        // Stays null when the provider reports no display name or the name does not resolve inside
        // filesDir.
        val file = name?.let { fileInDirectory(context.filesDir, it) }
        try {
            context.contentResolver.openInputStream(uri)!!.use { inputStream ->
            FileOutputStream(file).use { outputStream ->
            var read: Int
            val maxBufferSize = 1 * 1024 * 1024
            val bytesAvailable: Int = inputStream!!.available()

            // a zero-length buffer would never reach the end of the stream
            val bufferSize: Int = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
            val buffers = ByteArray(bufferSize)
            // Reads until end of stream; available() only sizes the buffer, capped at 1 MiB.
            while (inputStream.read(buffers).also { read = it } != -1) {
                outputStream.write(buffers, 0, read)
            }
            }
            }
        } catch (e: java.lang.Exception) {
            // Copy failures are printed and yield null.
            e.printStackTrace()
            return null
        } finally {
            returnCursor.close()
        }
        return file?.path
    }
    returnCursor?.close()
    return null
}
