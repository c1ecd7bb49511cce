/*
 * Fetches a document's bytes, from a cache or from a download service, writes them to a temporary
 * file and renders the first page into a bitmap published through LiveData. Loading starts in
 * openPdfRenderer, whose download callback or cache hit reaches handleDocumentDownload. That
 * method hands rendering to a single-thread coroutine scope, so the renderer, current page and
 * temp file are used on one thread. Download and render errors are posted as a true flag plus a
 * message. onCleared queues its teardown on that same thread, behind any render already queued.
 */
package com.intuit.smartdocs.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.service.DownloadDocumentService
import com.intuit.smartdocs.batchactions.model.ImageInfo
import com.intuit.smartdocs.caching.CacheHelper
import com.intuit.smartdocs.caching.model.DocumentCaching
import com.intuit.smartdocs.caching.model.DocumentCachingPolicy
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.widgets.DocumentListWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * When shouldStartLoadOnInit is false, the caller must call openPdfRenderer itself. When no
 * cacheHelper is given, the cache branch starts nothing even with caching on.
 */
open class PdfRendererViewModel @JvmOverloads constructor(
    private val widgetId: String,
    private val source: Source,
    private val shouldDisplayFirstPage: Boolean = false,
    private val shouldStartLoadOnInit: Boolean = true,
    private val cacheHelper: CacheHelper? = null
) : ViewModel() {
    private var currentPage: PdfRenderer.Page? = null
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null
    private var tmpFile: File? = null

    /**
     * The scope runs on a single-thread executor, so its blocks run one at a time in submit order.
     * Cancelling job drops blocks that have not started.
     */
    private val job = Job()
    private val executor = Executors.newSingleThreadExecutor()
    private val scope = CoroutineScope(executor.asCoroutineDispatcher() + job)
    private val _pageBitmap = MutableLiveData<ImageInfo>()
    private val _anyError = MutableLiveData<Pair<Boolean, String>>()
    private val _pdfByteArrayLiveData = MutableLiveData<ByteArray>()
    /**
     * Read once at construction. This requires store state for widgetId holding a
     * DocumentCachingPolicy under cacheDocument, or the cast throws.
     */
    private val isCacheEnabled =
        (SmartDocsStore.state(widgetId)?.inputProps?.get("cacheDocument") as DocumentCachingPolicy).caching == DocumentCaching.ON

    /**
     * Property initializers and init run in declaration order, so isCacheEnabled is already set
     * when loading starts here.
     */
    init {
        if (shouldStartLoadOnInit) {
            openPdfRenderer(source)
        }
    }

    private var cleared = false

    val pageBitmap: LiveData<ImageInfo>
        get() = _pageBitmap

    val error: LiveData<Pair<Boolean, String>>
        get() = _anyError

    val pdfByteArrayLiveData: LiveData<ByteArray>
        get() = _pdfByteArrayLiveData

    /**
     * Teardown is queued rather than run inline, so it waits for earlier render blocks. The
     * executor is shut down from inside its own last task, which lets that task finish.
     */
    override fun onCleared() {
        super.onCleared()

        scope.launch {
            closePdfRenderer()
            cleared = true
            job.cancel()
            executor.shutdown()
        }
    }

    /**
     * The cache key always comes from the constructor's source, while the download uses
     * docSource's id when one is given. On a miss, the bytes are downloaded and then cached. On a
     * hit, they are rendered directly. With caching off, the download is started on the caller's
     * thread.
     */
    internal fun openPdfRenderer(docSource: Source? = null) {

        if (isCacheEnabled) {
            cacheHelper?.let { safeCacheHelper ->
                GlobalScope.launch {
                    val docId = source.systemAttributes!!.id!!
                    val cachedDocument = safeCacheHelper.getData(docId)
                    if (cachedDocument == null) {
                        LoggerHelper.logError("[Cache] No document with the key found in Cache.. ")
                        GlobalScope.launch(Dispatchers.Main.immediate) {
                            PerformanceHelper.actionStartList("PreviewDocument")
                            // The PreviewDocument action started here is ended in
                            // handleDocumentDownload with SUCCESS or FAILURE.
                            downloadDocumentService(docSource).downloadDocument(false) { doc, error ->
                                handleDocumentDownload(doc, docSource, error)
                                if (doc != null) {
                                    cacheDownloadedDocument(doc, docId)
                                }
                            }
                        }
                    } else {
                        PerformanceHelper.actionStartList("PreviewDocument")
                        GlobalScope.launch(Dispatchers.Main.immediate) {
                            // Render byte array from cache
                            LoggerHelper.logError("[Cache] Document rendered from Cache.. ")
                            handleDocumentDownload(cachedDocument, docSource, null)
                        }
                    }
                }
            }
        } else {
            // Caching is off: download the document directly
            downloadDocumentService(docSource).downloadDocument(false) { doc, error ->
                handleDocumentDownload(doc, docSource, error)
            }
        }
    }

    /**
     * The write runs on the IO dispatcher, so the download callback is not held up by cache
     * storage.
     */
    private fun cacheDownloadedDocument(downloadedDocument: ByteArray, key: String) {
        GlobalScope.launch(Dispatchers.IO) {
            cacheHelper?.putData(key, downloadedDocument)
        }
    }

    /**
     * The bytes and the error are checked separately, so if both are non-null, rendering starts
     * and an error is also posted.
     */
    private fun handleDocumentDownload(byteArray: ByteArray?, docSource: Source?, error: String?) {
        byteArray?.let {
            PerformanceHelper.actionEndList("PreviewDocument", CIStatus.SUCCESS, false)

            // PdfRenderer reads from a seekable file descriptor, not a byte array, so the bytes go
            // to a temp file first.
            val file = File.createTempFile("temp", "tmp.sd")

            FileOutputStream(file).use { stream -> stream.write(it) }
            tmpFile = file

            scope.launch {
                val descriptor = ParcelFileDescriptor.open(tmpFile, ParcelFileDescriptor.MODE_READ_ONLY)
                try {
                    // If the renderer cannot parse the file, the descriptor is closed here and the
                    // rethrown exception reaches the outer catch, which posts it.
                    pdfRenderer = try {
                        PdfRenderer(descriptor)
                    } catch (e: Exception) {
                        descriptor.close()
                        throw e
                    }
                    showFirstPage(docSource)
                    byteArray?.let {
                        _pdfByteArrayLiveData.postValue(byteArray)
                    }
                    // If onCleared ran meanwhile, the renderer just opened is closed so the file
                    // is not held.
                    if (cleared) {
                        closePdfRenderer()
                    }
                } catch (exception: Exception) {
                    _anyError.postValue(Pair(true, exception.toString()))
                }
            }
        }
        error?.let {
            LoggerHelper.logError(
                "Error in downloading PDF [" + it + "]", otherInfo(
                    DocumentListWidget::class.java.name,
                    widgetId
                )
            )
            PerformanceHelper.actionEndList("PreviewDocument", CIStatus.FAILURE, false)
            _anyError.postValue(Pair(true, it))
        }
    }

    internal open fun downloadDocumentService(docSource: Source? = null): DownloadDocumentService {
        // Falls back to the constructor's source when docSource or its id is null.
        val id = docSource?.systemAttributes?.id ?: source.systemAttributes!!.id!!
        // Requires a Boolean under isPci in the widget's input props, or the cast throws.
        val isPCi = SmartDocsStore.state(widgetId)?.inputProps?.get("isPci") as Boolean
        return DownloadDocumentService(id, isPCi, widgetId, cacheHelper)
    }

    /**
     * PdfRenderer allows one open page at a time, so any previous page is closed before page 0
     * opens. The bitmap is sized in page points; a 612 by 792 page at 4 bytes per ARGB_8888 pixel
     * takes 1,938,816 bytes.
     */
    private fun showFirstPage(docSource: Source? = null) {
        if (currentPage != null) {
            val tempPage = currentPage
            currentPage = null
            tempPage?.close()
        }

        pdfRenderer?.let {
            try {
                val page = it.openPage(0)
                currentPage = page
                val bitmap =
                    Bitmap.createBitmap(
                        page.width,
                        page.height,
                        Bitmap.Config.ARGB_8888
                    )
                val canvas = Canvas(bitmap)
                // The fill gives a white background under the page content that render then draws.
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // The id falls back to the constructor's source and may be null.
                val imageInfo = ImageInfo(docSource?.systemAttributes?.id ?: source.systemAttributes?.id, bitmap)
                _pageBitmap.postValue(imageInfo)
            } catch (exception: Exception) {
                _anyError.postValue(Pair(true, exception.toString()))
            }
        }
    }

    /**
     * The page is closed before the renderer, because PdfRenderer refuses to close while a page is
     * open. The temp file is deleted last.
     */
    private fun closePdfRenderer() {
        currentPage?.close()
        pdfRenderer?.close()
        fileDescriptor?.close()
        tmpFile?.delete()
    }
}
