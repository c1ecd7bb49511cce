/*
 * Declares suspend operations that download or load a PDF and return a Result. It also declares
 * registering for a PDF-viewer install, which yields a PdfAppDownloaded Single.
 */
package com.intuit.fullservice.pdf

import android.content.Intent
import io.reactivex.Single

interface PdfDownloadManager {

    suspend fun downloadPDF(pdfUrl: String): Result

    suspend fun loadPDF(data: String): Result

    fun unregisterForPdfAppInstall()

    fun registerForPdfAppInstall(completedResult: Result.Complete): Single<Result.PdfAppDownloaded>

    sealed class Result {

        open class Complete(val fileName: String, val hasPDFAppInstalled: Boolean, val pdfIntent: Intent) : Result()

        object GenericError : Result()

        object NetworkError : Result()

        // Because this extends Complete, a match on Complete also catches this case.
        class PdfAppDownloaded(fileName: String, hasPDFAppInstalled: Boolean, pdfIntent: Intent) : Complete(fileName, hasPDFAppInstalled, pdfIntent)
    }
}
