/*
 * Helpers for files picked or captured in chat. They look up MIME types, check file types from the
 * name's extension, and format a size read from the content provider. Two paths write into the
 * app's external cache: rotating an image, and saving raw bytes to a timestamped JPEG. Both return
 * a FileProvider URI under the package name plus ".provider", so the cache directory must be
 * covered by that provider.
 */
package com.intuit.chatactionbutton.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.foundation.enums.ContentType
import com.intuit.chatactionbutton.foundation.util.getFileName

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getMimeType(context: Context, uri: Uri): String? {
    // Content URIs ask the resolver for their type; any other scheme falls back to guessing from
    // the extension in the URI string.
    return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val contentResolver = context.contentResolver
        contentResolver.getType(uri)
    } else {
        // If the URI string has no recognizable extension this is empty, and the lookup then
        // returns null.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension.lowercase(Locale.getDefault())
        )
    }
}


/**
 * Takes the text after the last dot, uppercased, so "scan.final.pdf" gives "PDF". A name with no
 * dot returns the whole name uppercased, and a null name gives "".
 */
fun getFileTypeFromName(fileName: String?) = fileName?.split(".")?.let {
    it[it.lastIndex].uppercase()
} ?: ""

/**
 * The name's extension is uppercased before it is compared with the enum constant's name, so
 * "a.pdf" and "a.PDF" both match.
 */
fun String?.isPdfFile(): Boolean = getFileTypeFromName(this) == ContentType.PDF.name

fun String?.isImageFile(): Boolean {
    val fileType = getFileTypeFromName(this)
    return ContentType.JPG.name == fileType || ContentType.JPEG.name == fileType ||
        ContentType.PNG.name == fileType || ContentType.BMP.name == fileType
}

fun String?.isTxtFile(): Boolean = ContentType.TXT.name == getFileTypeFromName(this)

fun createImageFile(activity: Activity): File {
    // The timestamp has one-second resolution, so two calls in the same second return the same
    // path and the second write replaces the first.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = "doc_$timeStamp"
    return File(activity.externalCacheDir, "$imageFileName.jpg")
}

fun getFormattedFileSizeFromUri(context: Context, uri: Uri?): String? {
    if (uri == null) return null

    // Stays 0 when the query throws, the cursor is null or empty, or there is no SIZE column, so
    // the result is then "0.00 KB" rather than null.
    var fileSize: Long = 0
    try {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex != -1) {
                    fileSize = it.getLong(sizeIndex)
                }
            }
        }
    } catch (e: Exception) {
        ChatActionLoggingSet.getChatActionUtilsLogging().logGetFormattedFileSizeFromUriError()
        e.printStackTrace()
    }

    // Convert to readable format
    return when {
        // Units step by 1024, so 1572864 bytes gives "1.50 MB" and 512 bytes gives "0.50 KB".
        // String.format uses the default locale, so the decimal separator can differ.
        fileSize >= 1024 * 1024 * 1024 -> String.format("%.2f GB", fileSize / (1024.0 * 1024.0 * 1024.0))
        fileSize >= 1024 * 1024 -> String.format("%.2f MB", fileSize / (1024.0 * 1024.0))
        else -> String.format("%.2f KB", fileSize / 1024.0)
    }
}

/**
 * Returns the input URI when the angle is 0 or the URI is null. Otherwise it decodes the image,
 * rotates it and writes it under the source's file name.
 */
fun modifyImage(uri: Uri?, angle: Float, context: Context): Uri? {
    var newUri = uri
    if (angle != 0f && uri != null) {
        // ImageDecoder exists from API 28; older devices use the MediaStore bitmap call.
        val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            val rotatedImg = ImageDecoder.decodeBitmap(source)
            rotatedImg
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
        newUri = createNewImage(context, rotateBitmap(bitmap, angle), getFileName(context, uri))
    }
    return newUri
}

private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.preRotate(angle)
    // Passing the matrix makes createBitmap size the output to the rotated bounds, so a 90-degree
    // turn swaps width and height.
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, false)
}

private fun createNewImage(context: Context, bitmap: Bitmap, fileName: String?): Uri {
    // Either way, a non-null name targets that name in the external cache and overwrites any
    // existing file, while a null name uses the current time in milliseconds plus ".jpg".
    val file = if (fileName != null && File(context.externalCacheDir, fileName).exists()) {
        if (fileName != null) {
            File(context.externalCacheDir, fileName)
        } else {
            File(context.externalCacheDir, "${System.currentTimeMillis()}.jpg")
        }
    } else {
        if (fileName != null) {
            File(context.externalCacheDir, fileName)
        } else {
            File(context.externalCacheDir, "${System.currentTimeMillis()}.jpg")
        }
    }

    try {
        val os = FileOutputStream(file)
        // Writes at full JPEG quality. A failed write is only logged, and a URI for the file is
        // still returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        os.close()
        os.flush()
    } catch (e: Exception) {
        ChatActionLoggingSet.getChatActionUtilsLogging().logCreateNewImageError()
        e.printStackTrace()
    }

    // This call sits outside the try, so an exception from the provider lookup reaches the caller.
    return FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        file
    )
}

/**
 * Any Throwable, including a null byte array rejected by write, is logged and turned into a null
 * result.
 */
fun getUriFromByteArray(activity: Activity, byteArray: ByteArray?): Uri? {
    var uri: Uri?
    try {
        val file = createImageFile(activity)
        FileOutputStream(file).use { os ->
            os.write(byteArray)
        }
        uri = FileProvider.getUriForFile(
            activity,
            activity.packageName + ".provider",
            file
        )
    } catch (throwable: Throwable) {
        ChatActionLoggingSet.getChatActionUtilsLogging().logGetUriFromByteArrayError()
        uri = null
    }
    return uri
}
