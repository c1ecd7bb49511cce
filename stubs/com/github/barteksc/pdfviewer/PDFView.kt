// Stands in for android-pdf-viewer (com.github.barteksc:android-pdf-viewer): a view that renders
// one page of a PDF given as bytes with the platform PdfRenderer; only the members the tree calls
// (fromBytes(...).enableAnnotationRendering/onLoad/onError/onRender/load, jumpTo).
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.File

/**
 * The library's view lays out and scrolls every page, but this one shows a single page as a bitmap
 * at the page's own size in points, and enableAnnotationRendering is ignored. load writes the
 * bytes to a temp file in the cache, opens it read-only and deletes the file while the descriptor
 * stays open.
 */
class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var renderer: PdfRenderer? = null
    private var descriptor: ParcelFileDescriptor? = null

    val pageCount: Int get() = renderer?.pageCount ?: 0

    fun fromBytes(bytes: ByteArray): Configurator = Configurator(bytes)

    /** Shows page [page] (0-based) of the loaded document; out-of-range pages are ignored. */
    fun jumpTo(page: Int) {
        val r = renderer ?: return
        if (page < 0 || page >= r.pageCount) return
        r.openPage(page).use { p ->
            val bitmap = Bitmap.createBitmap(p.width, p.height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            setImageBitmap(bitmap)
        }
    }

    private fun close() {
        renderer?.close(); renderer = null
        descriptor?.close(); descriptor = null
    }

    override fun onDetachedFromWindow() {
        close()
        super.onDetachedFromWindow()
    }

    inner class Configurator internal constructor(private val bytes: ByteArray) {
        private var onLoad: ((Int) -> Unit)? = null
        private var onError: ((Throwable) -> Unit)? = null
        private var onRender: ((Int, Float, Float) -> Unit)? = null

        fun enableAnnotationRendering(enable: Boolean): Configurator = this
        fun onLoad(listener: (nbPages: Int) -> Unit): Configurator = apply { onLoad = listener }
        fun onError(listener: (t: Throwable) -> Unit): Configurator = apply { onError = listener }
        fun onRender(listener: (nbPages: Int, pageWidth: Float, pageHeight: Float) -> Unit): Configurator =
            apply { onRender = listener }

        /** Opens the document, shows its first page and reports it through the listeners. */
        fun load() {
            try {
                close()
                val file = File.createTempFile("pdfview", ".pdf", context.cacheDir)
                file.writeBytes(bytes)
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                file.delete()
                val r = PdfRenderer(descriptor!!)
                renderer = r
                jumpTo(0)
                onLoad?.invoke(r.pageCount)
                if (r.pageCount > 0) {
                    r.openPage(0).use { p -> onRender?.invoke(r.pageCount, p.width.toFloat(), p.height.toFloat()) }
                }
            } catch (e: Exception) {
                close()
                onError?.invoke(e)
            }
        }
    }
}
