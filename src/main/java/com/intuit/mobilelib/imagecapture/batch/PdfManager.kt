/*
 * Builds a grayscale PDF from stored page images, one page per item, and publishes the outcome in
 * the shared companion field pdfResponse. createPDF must run before getPdfResponse or
 * closePdfDocument, because pdfResponse is lateinit and reading it earlier throws. Every early
 * exit closes the PdfDocument it opened, so only a Success holds an open document, which the
 * caller releases through closePdfDocument.
 */
package com.intuit.mobilelib.imagecapture.batch

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotHelpers

import kotlinx.coroutines.Deferred

/**
 * Developer should close the PdfDocument when it is not being used anymore
 */
class PdfManager private constructor() {

    companion object {
        private var instance: PdfManager? = null

        @JvmStatic
        fun setInstance(pdfManager: PdfManager) {
            instance = pdfManager
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): PdfManager {
            // Synchronized lazy creation, so concurrent first calls share one instance.
            if (instance == null) {
                instance = PdfManager()
            }
            return instance!!
        }
        /**
         * Held in the companion, so the result is shared by every PdfManager instance.
         */
        lateinit var pdfResponse: PdfResponse
        lateinit var PDFSizeInBytes: Deferred<Long>
        var timeToCreateThePDF: Long = 0L
    }

    /**
     * get the PdfResponse
     */
    fun getPdfResponse(): PdfResponse {
        return pdfResponse
    }

    /**
     * this will free up the internal pdf document object
     */
    fun closePdfDocument() {
        // Error results carry no document; their documents were already closed inside createPDF.
        if (pdfResponse is PdfResponse.Success) {
            (pdfResponse as PdfResponse.Success).pdfDocument?.close()
        }
    }

    /**
     * creating pdf
     */
    internal fun createPDF(pdfDataItemList: List<PDFDataItem>, utils: Utils) {
        // Declared outside try so the OutOfMemoryError handler can close a document opened before
        // the failure.
        var openDocument: PdfDocument? = null
        try {
            val document = PdfDocument().also { openDocument = it }
            var pageNumber = 1
            for (pdfItem in pdfDataItemList) {
                // Bytes fetched by id are written back into the item, so a repeated createPDF
                // skips the lookup.
                val item = pdfItem.byteArray  ?: ImageCaptureInitializer.getImageCaptureFileManager().getSubmittedByteArrayWithIdForPDF(pdfItem.id).also { pdfItem.byteArray = it }
                val pdfImageBitmap = if(item==null) null else utils.byteToBitmap(item)
                // One unreadable image aborts the whole PDF rather than skipping that page.
                if (pdfImageBitmap == null) {
                    document.close()
                    pdfResponse = PdfResponse.Error("Error while access image from db")
                    return
                }
                val grayBitmapImage =
                    ScanbotHelpers.getInstance()
                        .grayscaleBitmap(pdfImageBitmap, Bitmap.Config.RGB_565, false)
                if (grayBitmapImage == null) {
                    document.close()
                    pdfResponse =
                        PdfResponse.Error("Error while converting image to grayscale")
                    return
                }
                val pageWidth = grayBitmapImage.width
                val pageHeight = grayBitmapImage.height
                // Page size equals the bitmap's pixel size, so a 1200x1600 image yields a
                // 1200x1600 page.
                val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
                val currentPage = document.startPage(pageInfo)
                currentPage.canvas.drawBitmap(grayBitmapImage, 0f, 0f, null)
                document.finishPage(currentPage)
                pageNumber++
                grayBitmapImage.recycle()
            }
            // Guards the result: three items must give three pages.
            if (pdfDataItemList.size != document.pages.size) {
                document.close()
                pdfResponse = PdfResponse.Error("Some pages are missing")
            } else {
                pdfResponse = PdfResponse.Success(document)
            }
        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError the open document is closed here, and the response becomes
            // an Error.
            openDocument?.close()
            pdfResponse = PdfResponse.Error("PDF process is consuming too much memory")
        }
    }

}
