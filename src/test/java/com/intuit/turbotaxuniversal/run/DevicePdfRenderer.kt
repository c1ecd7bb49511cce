package com.intuit.turbotaxuniversal.run

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.awt.RenderingHints
import java.awt.geom.AffineTransform
import java.awt.image.BufferedImage
import java.io.FileInputStream
import java.util.IdentityHashMap

/**
 * Stands in for the device's PDF renderers, which run pdfium natively (the host has neither): the platform's
 * `android.graphics.pdf.PdfRenderer` and its `Page` (its library pdfclient), and pdfium-android's `PdfiumCore`
 * (its libraries jniPdfium and modpdfium). Only the members the app calls: a document is read from the file
 * descriptor it is opened with and parsed with Apache PDFBox (what is no PDF fails with PDFBox's IOException); its
 * page count, a page's size in points, and a page rendered by PDFBox into the bitmap the app passes.
 */
@Implements(PdfRenderer::class)
class DevicePdfRenderer {

    @RealObject
    private lateinit var real: PdfRenderer
    internal lateinit var document: PDDocument

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        document = read(input)
    }

    @Implementation
    fun getPageCount(): Int = document.numberOfPages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        require(index in 0 until document.numberOfPages) { "Invalid page index" }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
    }

    @Implementation
    fun close() = document.close()

    @Implements(PdfRenderer.Page::class)
    class DevicePage {
        private lateinit var document: PDDocument
        private var index = 0

        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) {
            document = Shadow.extract<DevicePdfRenderer>(renderer).document
            this.index = index
        }

        @Implementation
        fun getWidth(): Int = size(document, index).first

        @Implementation
        fun getHeight(): Int = size(document, index).second

        /** As on the device: with no transform, the page is scaled to the clip (or the whole bitmap). */
        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            val clip = destClip ?: Rect(0, 0, destination.width, destination.height)
            val pageTransform = transform?.let { FloatArray(9).also(it::getValues) }
                ?.let { AffineTransform(it[Matrix.MSCALE_X], it[Matrix.MSKEW_Y], it[Matrix.MSKEW_X], it[Matrix.MSCALE_Y], it[Matrix.MTRANS_X], it[Matrix.MTRANS_Y]) }
                ?: AffineTransform().apply {
                    translate(clip.left.toDouble(), clip.top.toDouble())
                    scale(clip.width().toDouble() / getWidth(), clip.height().toDouble() / getHeight())
                }
            draw(document, index, destination, clip, pageTransform, annotations = true)
        }

        @Implementation
        fun close() {
        }
    }

    /** pdfium-android's core: each document it opens is kept with the PDFBox document read for it. */
    @Implements(value = PdfiumCore::class, isInAndroidSdk = false)
    class DevicePdfiumCore {
        private val documents = IdentityHashMap<PdfDocument, PDDocument>()

        @Implementation
        fun newDocument(fd: ParcelFileDescriptor): PdfDocument =
            ReflectionHelpers.callConstructor(PdfDocument::class.java).also { documents[it] = read(fd) }

        @Implementation
        fun openPage(doc: PdfDocument, pageIndex: Int): Long = pageIndex.toLong().also { documents[doc]!!.getPage(pageIndex) }

        /** As pdfium-android does: the draw area is filled white, and the page is scaled into it. */
        @Implementation
        fun renderPageBitmap(doc: PdfDocument, bitmap: Bitmap, pageIndex: Int, startX: Int, startY: Int, drawSizeX: Int, drawSizeY: Int, renderAnnot: Boolean) {
            val document = documents[doc]!!
            val (width, height) = size(document, pageIndex)
            val clip = Rect(startX, startY, startX + drawSizeX, startY + drawSizeY)
            val transform = AffineTransform().apply {
                translate(startX.toDouble(), startY.toDouble())
                scale(drawSizeX.toDouble() / width, drawSizeY.toDouble() / height)
            }
            draw(document, pageIndex, bitmap, clip, transform, renderAnnot, Color.WHITE)
        }
    }

    private companion object {
        /** The document of the whole file that [input] is open on (read from its start; the descriptor stays open). */
        fun read(input: ParcelFileDescriptor): PDDocument =
            Loader.loadPDF(FileInputStream(input.fileDescriptor).let { it.channel.position(0); it.readBytes() })

        /** A page's size in points (1/72 inch), as it is shown (a rotated page turned). */
        fun size(document: PDDocument, index: Int): Pair<Int, Int> {
            val page = document.getPage(index)
            val box = page.cropBox
            return if (page.rotation % 180 != 0) box.height.toInt() to box.width.toInt() else box.width.toInt() to box.height.toInt()
        }

        /**
         * Draws the page over [bitmap]'s pixels within [clip] (first filled with [fill], if given), through [transform]
         * from page points to pixels: PDFBox clears the page's area of its graphics, so the page is drawn on a clear
         * layer laid over the bitmap.
         */
        fun draw(document: PDDocument, index: Int, bitmap: Bitmap, clip: Rect, transform: AffineTransform, annotations: Boolean, fill: Int? = null) {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
            val image = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB).apply { setRGB(0, 0, w, h, pixels, 0, w) }
            val page = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
            page.createGraphics().apply {
                background = java.awt.Color(0, 0, 0, 0)
                setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
                clipRect(clip.left, clip.top, clip.width(), clip.height())
                transform(transform)
                PDFRenderer(document).apply { if (!annotations) setAnnotationsFilter { false } }.renderPageToGraphics(index, this)
                dispose()
            }
            image.createGraphics().apply {
                fill?.let { color = java.awt.Color(it, true); fillRect(clip.left, clip.top, clip.width(), clip.height()) }
                drawImage(page, 0, 0, null)
                dispose()
            }
            image.getRGB(0, 0, w, h, pixels, 0, w)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        }
    }
}
