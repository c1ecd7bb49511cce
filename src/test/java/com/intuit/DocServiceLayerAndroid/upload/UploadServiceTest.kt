/*
 * Tests that the Flow from UploadService.upload completes after one result per input file. The
 * uploader hands back an empty temp file, so the single item is an UploadResponse.Error.
 */
package com.intuit.DocServiceLayerAndroid.upload

import com.intuit.DocServiceLayerAndroid.model.DocServiceInputPropsBuilder
import com.intuit.DocServiceLayerAndroid.model.common.CommonAttributes
import com.intuit.DocServiceLayerAndroid.model.upload.Document
import com.intuit.DocServiceLayerAndroid.model.upload.UploadApiInput
import com.intuit.DocServiceLayerAndroid.model.upload.UploadData
import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.intuitappshelllib.AppSandbox
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadServiceTest {

    /** Collecting an upload to its end finishes once every file has its result (here an empty file's error). */
    @Test
    fun uploadFlowEndsAfterEveryFileHasItsResult() = runBlocking {
        // The file is created empty; deleteOnExit removes it when the JVM ends.
        val empty = File.createTempFile("upload", ".pdf").apply { deleteOnExit() }
        val input = UploadApiInput(
            folderId = null,
            uploadDataList = listOf(UploadData("upload-1", Document(CommonAttributes(documentType = "W2", name = "w2.pdf")))),
            fileUploader = object : FileUploader {
                // Every index gets the same empty file.
                override suspend fun getFile(index: Int): File = empty
            }
        )

        // toList returns only when the flow completes; the 10-second timeout turns a flow that
        // never ends into a TimeoutCancellationException instead of a hung test.
        val items = withTimeout(10_000) {
            UploadService(AppSandbox(), DocServiceInputPropsBuilder().build()).upload(input).toList()
        }

        // single() also fails if the flow emitted more or fewer than one item.
        assertTrue(items.single() is UploadResponse.Error)
    }
}
