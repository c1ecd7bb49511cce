/*
 * Reads a picked content Uri through the ContentResolver, giving its display name, its byte length
 * and its Base64 text. It also checks a size against FileInput.Data limits and builds an error
 * view when a limit is broken.
 */
package com.intuit.player.android.cg.assets.fileInput

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView
import com.intuit.android.cgDesignSystemsAndroid.utils.ValidationStatus

private const val READ_ONLY = "r"

/**
 * Reads DISPLAY_NAME from the first row of the query. The result is null when the resolver returns
 * no cursor.
 */
public fun getFileName(context: Context, uri: Uri): String? {
    val contentResolver = context.contentResolver
    val cursor = contentResolver.query(uri, null, null, null)
    return cursor?.use {
        val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        it.moveToFirst()
        it.getString(columnIndex)
    }
}

public fun getFileSize(context: Context, uri: Uri): Long {
    val fileDescriptor = context.contentResolver.openAssetFileDescriptor(uri, READ_ONLY)
    // The result is -1 when no descriptor opens. AssetFileDescriptor.length can also be
    // UNKNOWN_LENGTH.
    return fileDescriptor?.use { it.length } ?: -1L
}

@Suppress("UsePropertyAccessSyntax")
public fun getBase64Encoding(context: Context, uri: Uri): String? {
    val inputStream = context.contentResolver.openInputStream(uri)
    // Base64.DEFAULT puts line breaks into long output.
    return Base64.encodeToString(inputStream?.use { it.readBytes() }, Base64.DEFAULT)
}

/**
 * The minimum is checked first, and a null limit is skipped. With minSize 100 and fileSize -1, for
 * instance, the minimum error is returned. Null means the size is within the limits.
 */
public fun validateFileSize(context: Context, data: FileInput.Data, fileSize: Long): CGDSValidationView? {
    when {
        data.minSize?.let { it > fileSize } == true -> return CGDSValidationView(context).apply {
            label = data.messages.errorMinSize
            status = ValidationStatus.ERROR
            visibility = View.VISIBLE
        }

        data.maxSize?.let { it < fileSize } == true -> return CGDSValidationView(context).apply {
            label = data.messages.errorMaxSize
            status = ValidationStatus.ERROR
            visibility = View.VISIBLE
        }

        else -> return null
    }
}
