/*
 * Turns content Uris into File objects on demand, so the upload layer can fetch each selected
 * document by its position in the list.
 */
package com.intuit.android.datax.checklist.widget.docservice

import android.content.Context
import android.net.Uri
import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import com.intuit.android.datax.checklist.utils.getRealPathFromUri
import java.io.File

class ChecklistDocumentFileUploader(private val mContext: Context,
                                    private val mUriList: List<Uri>) : FileUploader {

    override suspend fun getFile(index: Int): File {
        // A Uri whose path can't be resolved throws here instead of producing a File.
        val filePath = getRealPathFromUri(mUriList[index], mContext) ?: throw Exception("Can't have null as path")
        return File(filePath)
    }
}
