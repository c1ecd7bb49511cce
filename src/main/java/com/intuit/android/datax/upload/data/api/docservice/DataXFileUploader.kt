/*
 * Serves upload files to the document-service uploader by position in the given list, throwing for
 * out-of-range indexes.
 */
package com.intuit.android.datax.upload.data.api.docservice

import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import java.io.File

internal class DataXFileUploader(
    private val fileList: List<File>
) : FileUploader {

    override suspend fun getFile(index: Int): File {
        return fileList[index]
    }
}
