package com.intuit.smartdocs.batchactions.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.service.DownloadDocumentService
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import java.io.File

/**
 * Downloads one PDF of the merge preview and opens it in a [PdfRenderer], published through
 * [pdfRenderer] once ready; pages are rendered on demand by [showPageWithIndex].
 */
internal class PDFViewModel(
    private val widgetId: String,
    private val source: Source?,
    private val documentId: String?
) : ViewModel() {

    private val _pdfRenderer = MutableLiveData<PdfRenderer>()
    val pdfRenderer: LiveData<PdfRenderer> = _pdfRenderer
    private var descriptor: ParcelFileDescriptor? = null
    private var file: File? = null
    private var renderer: PdfRenderer? = null
    private var cleared = false

    init {
        val id = documentId ?: source?.systemAttributes?.id
        if (id == null) {
            LoggerHelper.logError("[Preview] PDF preview without a document id")
        } else {
            val isPci = SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as? Boolean ?: false
            DownloadDocumentService(id, isPci, widgetId).downloadDocument(false) { bytes, error ->
                if (bytes != null) openRenderer(bytes) else LoggerHelper.logError("[Preview] PDF download failed: $error")
            }
        }
    }

    private fun openRenderer(bytes: ByteArray): Unit = synchronized(this) {
        if (cleared) return@synchronized
        try {
            val tmp = File.createTempFile("merge_preview", ".pdf")
            tmp.writeBytes(bytes)
            file = tmp
            val fd = ParcelFileDescriptor.open(tmp, ParcelFileDescriptor.MODE_READ_ONLY)
            descriptor = fd
            val pdf = PdfRenderer(fd)
            renderer = pdf
            _pdfRenderer.postValue(pdf)
        } catch (e: Exception) {
            LoggerHelper.logError("[Preview] Could not open the PDF: ${e.message}")
        }
    }

    /**
     * The page at [index] drawn on white, or null when the renderer cannot open it (e.g. another
     * page is still open).
     */
    @Synchronized
    fun showPageWithIndex(index: Int, renderer: PdfRenderer): Bitmap? {
        if (index < 0 || index >= renderer.pageCount) return null
        return try {
            renderer.openPage(index).use { page ->
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        } catch (e: Exception) {
            LoggerHelper.logError("[Preview] Could not render page $index: ${e.message}")
            null
        }
    }

    override fun onCleared() {
        synchronized(this) {
            cleared = true
            renderer?.close()
            descriptor?.close()
            file?.delete()
        }
        super.onCleared()
    }
}

/**
 * Builds the [PDFViewModel] of one document of the merge preview.
 */
internal class PDFViewModelFactory(
    private val widgetId: String,
    private val source: Source?,
    private val documentId: String?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PDFViewModel(widgetId, source, documentId) as T
}
