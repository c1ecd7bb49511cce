package com.intuit.DocServiceLayerAndroid.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * IO utilities for Document Services
 **/
@Generated
fun getFileNameFromUri(context: Context, uri: Uri): String? {
    var result: String? = null
    if (uri.scheme == "content") {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    result = it.getString(nameIndex)
                }
            }
        }
    }
    if (result == null) {
        result = uri.path
        val index = result?.lastIndexOf('/')
        if (index != null && index != -1) {
            result = result?.substring(index + 1)
        }
    }
    return result
}
