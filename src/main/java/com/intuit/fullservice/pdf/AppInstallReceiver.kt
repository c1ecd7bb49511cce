/*
 * Completes a pending Rx Single once a broadcast arrives and the device can open PDFs. onReceive
 * logs the event and starts a timed interaction, then asks the package manager whether any
 * activity can view application/pdf. Only if one exists does it log success, emit the preset
 * result and end the timed interaction.
 */
package com.intuit.fullservice.pdf

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.LogKey
import com.intuit.fullservice.logging.LogKeyValue
import com.intuit.fullservice.logging.ReceiverLogEvent
import com.intuit.fullservice.logging.log
import com.intuit.fullservice.performance.createTimedCustomerInteraction
import com.intuit.fullservice.performance.endCustomerInteraction
import io.reactivex.SingleEmitter

/**
 * emitOnNotify is fixed at construction, so the same result is emitted whatever the received
 * intent contains.
 */
class AppInstallReceiver(
    private val emitter: SingleEmitter<PdfDownloadManager.Result.PdfAppDownloaded>,
    private val emitOnNotify: PdfDownloadManager.Result.PdfAppDownloaded,
    private val sandbox: ISandbox,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            ReceiverLogEvent("received app install"),
        )
        sandbox.performanceDelegate.createTimedCustomerInteraction("FullService_receive_app_install")

        // If no viewer resolves yet, the emitter stays pending, so a later broadcast can still
        // complete it.
        if (isAppInstalledPdfViewer(context)) {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                ReceiverLogEvent("emitting"),
                params = mapOf(LogKey.Status.key to LogKeyValue.Success.value),
            )
            emitter.onSuccess(emitOnNotify)
            sandbox.performanceDelegate.endCustomerInteraction(
                "FullService_receive_app_install",
                CIStatus.SUCCESS,
                false,
            )
        }
    }

    private fun isAppInstalledPdfViewer(context: Context): Boolean {
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_VIEW).apply { type = "application/pdf" }

        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
        // which implicit activity starts require.
        val listOfPackage: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return listOfPackage.isNotEmpty()
    }
}
