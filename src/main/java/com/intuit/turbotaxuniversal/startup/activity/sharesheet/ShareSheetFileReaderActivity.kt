/*
 * Takes a file that another app has shared in, hands it to the view model to copy into the cache
 * directory and publish, then starts whichever screen the view model picks and closes itself. Both
 * creation and pausing leave important-level breadcrumbs with the class name.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet

import android.os.Bundle
import androidx.activity.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareSheetFileReaderActivity : Hilt_ShareSheetFileReaderActivity() {
    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    private val viewModel: ShareSheetFileReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_sheet_file_reader)
        // The file is published before the next screen is started, so that screen can already find
        // it.
        viewModel.emitShareSheetFile(this, intent, cacheDir)
        launchNextActivity()
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
            "${javaClass.name}.onCreate()",
        )
    }

    override fun onPause() {
        super.onPause()
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT,
            "${javaClass.name}.onPause()",
        )
    }

    private fun launchNextActivity() {
        viewModel.getIntentToLaunch(this, intent)?.let(::startActivity)
        // Runs whether or not an intent came back, so this screen never stays on the back stack.
        finish()
    }
}
