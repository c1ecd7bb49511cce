/*
 * Bridges a package-install broadcast into an RxJava Single. The repository registers one receiver
 * per subscription. Each broadcast makes the receiver check whether some installed activity can
 * now view PDFs. Only when that check passes does it hand the prebuilt PdfAppDownloaded result to
 * the emitter; otherwise it keeps listening.
 */
package com.intuit.turbotaxuniversal.pdf

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import io.reactivex.SingleEmitter

class AppInstallReceiver(private val emitter: SingleEmitter<PDFDownloadRepository.Result.PdfAppDownloaded>,
                         private val emitOnNotify: PDFDownloadRepository.Result.PdfAppDownloaded,
                         private val loggingDelegate: ILoggingDelegate) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        loggingDelegate.log(LogLevelType.info, "app_install_onReceive", emptyMap())

        if (isAppInstalledPdfViewer(context)) {
            loggingDelegate.log(LogLevelType.info, "app_install_onReceive_emitting", emptyMap())
            emitter.onSuccess(emitOnNotify)
        }
    }

    /**
     * True when the package manager lists at least one default-category activity for ACTION_VIEW
     * on application/pdf, so installing an app that cannot open PDFs emits nothing.
     */
    private fun isAppInstalledPdfViewer(context: Context): Boolean {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = "application/pdf"

        val list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        return list.isNotEmpty()
    }
}
