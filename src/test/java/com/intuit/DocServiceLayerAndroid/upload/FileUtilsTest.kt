/*
 * Tests FileUtils.validateFile, which the suppressed INVISIBLE_MEMBER check lets the test call. A
 * valid file gives no error. An empty file, a .sh name, or a missing documentType each give its
 * own ClientError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.intuit.DocServiceLayerAndroid.upload

import com.intuit.DocServiceLayerAndroid.model.common.CommonAttributes
import com.intuit.DocServiceLayerAndroid.network.ClientError
import com.intuit.DocServiceLayerAndroid.network.DocServiceClientException
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class FileUtilsTest {

    private fun fileWith(bytes: Int): File =
        File.createTempFile("upload", ".bin").apply { deleteOnExit(); writeBytes(ByteArray(bytes)) }

    /**
     * Turns the thrown DocServiceClientException into its code, or null when validation passes, so
     * each case is a single assertEquals.
     */
    private fun errorOf(file: File, attributes: CommonAttributes): ClientError? =
        try {
            FileUtils.validateFile(file, attributes)
            null
        } catch (e: DocServiceClientException) {
            e.code
        }

    @Test
    fun uploadValidationRejectsEmptyFilesAndScripts() {
        val pdf = CommonAttributes(documentType = "W2", name = "w2.pdf")
        assertEquals(null, errorOf(fileWith(10), pdf))
        // The same valid name with zero bytes fails on size.
        assertEquals(ClientError.ZERO_SIZE, errorOf(fileWith(0), pdf))
        assertEquals(ClientError.INVALID_EXTENSION, errorOf(fileWith(10), CommonAttributes(documentType = "W2", name = "run.sh")))
        // Without a documentType, the type check fails even for a valid name and size.
        assertEquals(ClientError.INVALID_TYPE, errorOf(fileWith(10), CommonAttributes(name = "w2.pdf")))
    }
}
