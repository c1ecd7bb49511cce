/*
 * Declares what the PDF download repository offers: two suspending loads that return a Result, and
 * a subscribe-and-release pair for waiting until a PDF viewer is installed.
 */
package com.intuit.turbotaxuniversal.pdf

import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepository.Result
import io.reactivex.Single

interface PDFDownloadRepositoryInterface {
    suspend fun downloadPDF(sessionManager: SessionManager, pdfUrl: String?): Result
    suspend fun loadPDF(data: String?): Result
    fun registerForPdfAppInstall(completedResult: Result.Complete): Single<Result.PdfAppDownloaded>
    fun unregisterForPdfAppInstall()
}
