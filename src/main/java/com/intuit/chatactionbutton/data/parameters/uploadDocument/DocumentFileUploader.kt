/*
 * Supplies files to the document service layer's uploader by resolving each stored URI to a
 * filesystem path.
 */
package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.content.Context
import android.net.Uri

import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import com.intuit.chatactionbutton.foundation.util.getRealPathFromURI

import java.io.File

class DocumentFileUploader constructor(
    private val uriList: List<Uri>,
    private val context: Context
) : FileUploader {
    override suspend fun getFile(index: Int): File {
        // An index outside uriList throws from the list lookup; a URI that resolves to no path
        // throws instead of returning a File.
        val realPath = getRealPathFromURI(uriList[index], context)
            ?: throw Exception("Can't have null as path")
        return File(realPath)
    }
}
