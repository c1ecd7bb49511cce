/*
 * Opens Android PdfRenderer instances from a content URI or from raw bytes, and rasterises single
 * pages to bitmaps. Both factory paths send their descriptor through rendererOrClose, so a
 * descriptor that cannot be read as a PDF is closed rather than leaked. Failures come back as null
 * instead of exceptions. The caller owns any returned renderer and must close it.
 */
package com.intuit.chatactionbutton.preview.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream

class PdfRendererUtil {
    companion object {

        /** A renderer over the descriptor, or null with the descriptor closed when it holds no PDF. */
        private fun rendererOrClose(descriptor: ParcelFileDescriptor): PdfRenderer? = try {
            PdfRenderer(descriptor)
        } catch (e: Exception) {
            descriptor.close()
            null
        }

        /**
         * Returns null when the resolver gives no descriptor or openFileDescriptor throws, for
         * example for a missing or unreadable URI.
         */
        fun createPdfRenderer(context: Context, uri: Uri): PdfRenderer? {
            return try {
                context.contentResolver?.openFileDescriptor(uri, "r")?.let { rendererOrClose(it) }
            } catch (e: Exception) {
                null
            }
        }


        /**
         * The bytes go to a temporary file because PdfRenderer needs a seekable file descriptor.
         * Deleting the file in finally, after the descriptor is opened, still leaves the open
         * descriptor readable on Android's filesystem.
         */
        fun createPdfRenderer(byteArray: ByteArray): PdfRenderer? {
            val file = try {
                File.createTempFile("temp", "tmp.sd").also {
                    FileOutputStream(it).use { stream -> stream.write(byteArray) }
                }
            } catch (e: Exception) {
                return null
            }

            return try {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).let { rendererOrClose(it) }
            } catch (e: Exception) {
                null
            } finally {
                file.delete()
            }
        }

        fun showPdfPageWithIndex(index: Int, pdfRenderer: PdfRenderer): Bitmap? {
            var page: PdfRenderer.Page? = null
            try {
                page = pdfRenderer.openPage(index)
                // The bitmap takes the page's own size, so a 612 by 792 page yields a 612 by 792
                // bitmap. It is filled white before rendering so transparent page areas don't show
                // through.
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0F, 0F, null)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return bitmap
            } catch (e: Exception) {
                return null
            } finally {
                // The page must be closed before the renderer can open another one.
                page?.close()
            }
        }

    }
}
