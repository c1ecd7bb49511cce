/*
 * Lets the user pick one or more JPEG or PNG images in the system document picker, and turns each
 * pick into re-encoded bytes, a display name and a MIME type for the capture controller callbacks.
 * startDocumentSelector launches the picker with this object as the result callback.
 * onActivityResult then splits the result into single URIs, and each one is handled on its own.
 * Each URI is decoded, typed, named and compressed through the inner Provider, which holds every
 * content-resolver, decoding and clock call. init must run before any result arrives, and every
 * failure ends in onDocumentError with a short reason string.
 */
package com.intuit.turbotax.mobile.documentcapture.documentselector

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Log

import com.intuit.turbotax.mobile.documentcapture.documentcapture.DocCaptureControllerCallbacks
import com.intuit.turbotax.mobile.documentcapture.model.DocType

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException

import kotlin.io.use

class DocumentSelector(
    private val enableGalleryMultiSelect: Boolean,
    internal var docCaptureControllerCallbacks: DocCaptureControllerCallbacks
) : ActivityResultCallback {

    companion object {
        /**
         * Request code the picker is launched with; onActivityResult handles a result only when it
         * carries this code.
         */
        const val READ_REQUEST_CODE = 70
        const val UNIFIED_UPLOAD_DOC_REQUEST_CODE = 10
        /**
         * Quality on the 0 to 100 scale that processResult passes to Bitmap.compress.
         */
        private const val IMAGE_COMPRESS_QUALITY = 85
    }

    /**
     * Set by init; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var provider: Provider

    fun init() {
        provider = createProvider()
    }

    fun startDocumentSelector() {
        val docTypes = arrayOf(DocType.JPEG.type, DocType.PNG.type)

        val intent = Intent()
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, docTypes)

        // Only data on the device is offered, and multiple selection follows the constructor flag.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, enableGalleryMultiSelect)

        docCaptureControllerCallbacks.startActivityForResult(
            intent,
            READ_REQUEST_CODE,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A wrong request code also falls to the else branch, so a result for another request
        // still reports an error: cancelled when the result was cancelled, generic otherwise.
        if (READ_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {

            intent?.let {

                // A single selection arrives as data, a multiple selection as clip data
                (it.data ?: it.clipData)?.let {

                    if (it is Uri) {
                        handleDocumentSelection(it)
                    } else if (it is ClipData) {
                        handleDocumentSelection(it)
                    } else {
                        docCaptureControllerCallbacks.onDocumentError("generic")
                    }
                } ?: run {
                    docCaptureControllerCallbacks.onDocumentError("generic")
                }
            } ?: run {
                docCaptureControllerCallbacks.onDocumentError("generic")
            }
        } else {

            if (resultCode == Activity.RESULT_CANCELED) {
                docCaptureControllerCallbacks.onDocumentError("cancelled")
            } else {
                docCaptureControllerCallbacks.onDocumentError("generic")
            }
        }
    }

    /**
     * Items are handled one by one, so a selection of three images where one fails gives two
     * onDocumentReady calls and one generic error.
     */
    private fun handleDocumentSelection(documents: ClipData) {
        val count = documents.itemCount

        for (i in 0 until count) {

            val uri = documents.getItemAt(i).uri
            handleDocumentSelection(uri)
        }
    }

    /**
     * Steps run in a fixed order: decode, type, name, compress. The first failure reports a
     * generic error and returns, so no partial document is sent for that URI.
     */
    private fun handleDocumentSelection(uri: Uri) {

        Log.d(javaClass.simpleName, "Received $uri")

        val bitmap = getBitmapFromUri(uri) ?: run {

            docCaptureControllerCallbacks.onDocumentError("generic")
            return
        }

        val fileType = provider.getFileType(uri) ?: run {

            docCaptureControllerCallbacks.onDocumentError("generic")
            return
        }

        // A missing name is not an error: an empty result falls back to a timestamp name built
        // from the MIME type.
        var fileName = getDocumentDisplayName(uri)

        if (fileName.isEmpty()) {

            fileName = buildFileName(fileType)
        }

        // The decoded bitmap is re-encoded, so the bytes sent are what processResult produces, not
        // the picked file's own bytes.
        val byteArray = processResult(bitmap, fileType) ?: run {

            docCaptureControllerCallbacks.onDocumentError("generic")
            return
        }

        onDocumentSelectorSuccess(byteArray, fileName, fileType)
    }

    fun createProvider() = Provider()

    /**
     * Inner class, so each call reaches the activity of the current docCaptureControllerCallbacks
     * at the moment it is made.
     */
    inner class Provider {

        // Opens the file read-only; a FileNotFoundException is caught by getBitmapFromUri.
        fun openFileDescriptor(uri: Uri): ParcelFileDescriptor? {

            return docCaptureControllerCallbacks
                .getActivity()
                .contentResolver
                .openFileDescriptor(uri, "r")
        }

        // A null decode becomes an IOException, so getBitmapFromUri treats undecodable files like
        // unreadable ones.
        fun decodeFileDescriptor(parcelFileDescriptor: ParcelFileDescriptor): Bitmap {

            return BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.fileDescriptor)
                ?: throw IOException("Unable to decode image")
        }

        // A null type makes handleDocumentSelection report a generic error.
        fun getFileType(uri: Uri): String? {

            return docCaptureControllerCallbacks
                .getActivity()
                .contentResolver
                .getType(uri)
        }

        // Full-projection query, used here only for the display name column; the caller closes the
        // cursor.
        fun getFileCursor(uri: Uri): Cursor? {

            return docCaptureControllerCallbacks
                .getActivity()
                .contentResolver
                .query(uri, null, null, null, null)
        }

        fun currentTimeMillis(): Long {

            return System.currentTimeMillis()
        }
    }

    /**
     * Returns null when the file cannot be opened or decoded; an opened descriptor is always
     * closed.
     */
    private fun getBitmapFromUri(imageUri: Uri): Bitmap? {

        // Open and decode are in separate tries, so a failed open leaves the descriptor null and
        // decoding is skipped.
        var parcelFileDescriptor: ParcelFileDescriptor? = null

        try {
            parcelFileDescriptor = provider.openFileDescriptor(imageUri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        val image = try {
            parcelFileDescriptor?.let {

                provider.decodeFileDescriptor(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            try {
                parcelFileDescriptor?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } ?: return null

        return image
    }

    /**
     * The JPG and JPEG types both encode as JPEG at quality 85, and the PNG type encodes as PNG.
     * Any other type, or a false from compress, returns null, which the caller reports as a
     * generic error.
     */
    private fun processResult(bitmap: Bitmap, fileType: String?): ByteArray? {

        ByteArrayOutputStream().use {

            val didCompress = when (fileType) {
                DocType.JPG.type ->

                    bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESS_QUALITY, it)

                DocType.JPEG.type ->

                    bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESS_QUALITY, it)

                DocType.PNG.type ->

                    bitmap.compress(Bitmap.CompressFormat.PNG, IMAGE_COMPRESS_QUALITY, it)

                else -> { return null }
            }

            if (!didCompress) {
                return null
            }

            return it.toByteArray()
        }
    }

    private fun onDocumentSelectorSuccess(documentData: ByteArray, displayName: String, fileType: String) {

        docCaptureControllerCallbacks.onDocumentReady(documentData, displayName, fileType)
    }

    private fun getDocumentDisplayName(documentUri: Uri): String {

        val cursor = provider.getFileCursor(documentUri)
        // The name stays empty when the cursor is null, has no rows or lacks a display name
        // column. A null column value becomes empty at the return, so callers only have to check
        // isEmpty.
        var documentName: String? = ""
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (columnIndex >= 0) {
                    documentName = cursor.getString(columnIndex)
                }
            }
            cursor.close()
        }
        return documentName ?: ""
    }

    /**
     * Any type other than the PNG type gets .jpeg. With a clock of 1234, a PNG becomes
     * TaxDoc_1234.png.
     */
    private fun buildFileName(fileType: String): String {

        val date = provider.currentTimeMillis()
        return if (fileType == DocType.PNG.type) {

            "TaxDoc_$date.png"
        } else {

            "TaxDoc_$date.jpeg"
        }
    }
}
