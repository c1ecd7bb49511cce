/*
 * Checks a file and its document attributes before upload, throwing DocServiceClientException with
 * a ClientError code on the first rule that fails. validateFile runs the size, emptiness, document
 * type and extension checks in that fixed order, so a file that breaks several rules reports only
 * the earliest, for instance LARGE_FILE before INVALID_EXTENSION. The same extension list is
 * handed out so callers can show it.
 */
package com.intuit.DocServiceLayerAndroid.upload

import com.intuit.DocServiceLayerAndroid.model.common.CommonAttributes
import com.intuit.DocServiceLayerAndroid.network.ClientError
import com.intuit.DocServiceLayerAndroid.network.DocServiceClientException
import java.io.File

internal object FileUtils {
    private const val MAX_FILE_SIZE_MB = 30
    private const val BYTES_IN_ONE_MB = 1024 * 1024
    private val restrictedFileTypes =
        listOf(".exe", ".sh", ".js")

    internal fun validateFile(file: File, commonAttributes: CommonAttributes) {
        checkFileSize(file)
        checkFileContent(file)
        checkDocumentType(commonAttributes)
        checkFileExtension(commonAttributes)
    }

    private fun checkFileSize(file: File) {
        // Integer division truncates, so the limit trips only from 31 MB: a 30.9 MB file divides
        // to 30 and passes.
        if ((file.length() / BYTES_IN_ONE_MB) > MAX_FILE_SIZE_MB) {
            throw DocServiceClientException(
                "File size exceeds 30 MB",
                ClientError.LARGE_FILE
            )
        }
    }

    private fun checkFileContent(file: File) {
        // File.length returns 0 for a missing file too, so a nonexistent file fails here as
        // ZERO_SIZE.
        if (file.length()
            .toInt() == 0
        ) {
            throw DocServiceClientException(
                "Trying to upload an empty file",
                ClientError.ZERO_SIZE
            )
        }
    }

    private fun checkDocumentType(commonAttributes: CommonAttributes) {
        if (commonAttributes.documentType.isNullOrEmpty()) {
            throw DocServiceClientException(
                "Document type not set",
                ClientError.INVALID_TYPE
            )
        }
    }

    private fun checkFileExtension(commonAttributes: CommonAttributes) {
        val name = commonAttributes.name
        // The last dot wins, so "scan.tar.sh" yields ".sh" and is rejected; a name with no dot
        // passes, while a null or empty name throws.
        val indexOfDot: Int = name?.indexOfLast { it == '.' } ?: -1
        val length = name?.length ?: 0
        if (length == 0) {
            throw DocServiceClientException(
                "Invalid file extension",
                ClientError.INVALID_EXTENSION
            )
        } else if (indexOfDot != -1) {
            if (restrictedFileTypes.contains(name?.substring(indexOfDot, length))) {
                throw DocServiceClientException(
                    "Invalid file extension",
                    ClientError.INVALID_EXTENSION
                )
            }
        }
    }

    internal fun getRestrictedFileTypeList() = restrictedFileTypes
}
