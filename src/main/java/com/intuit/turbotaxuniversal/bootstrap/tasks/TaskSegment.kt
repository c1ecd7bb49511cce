package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context
import com.braze.BrazeActivityLifecycleCallbackListener
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.analytics.SegmentUtil
import com.intuit.turbotaxuniversal.config.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskSegment(private val context: Context,
                  private val segmentUtil: SegmentUtil,
                  private val loggingDelegate: ILoggingDelegate) : BootstrapTask {

    companion object {
        const val IDENTIFIER = "SegmentInit"

        // The Braze listener lives on the application, so it is registered once per process.
        private var brazeListenerRegistered = false
    }

    override val identifier: String
        get() = IDENTIFIER

    override suspend fun run(): Boolean {
        // Runs on the main thread, where lifecycle callback registration and SDK setup happen
        // here.
        return withContext(Dispatchers.Main) {
            // A repeat run after successful initialization returns early; the flag below keeps
            // the Braze listener from being registered twice.
            if (segmentUtil.isInitialized) {
                loggingDelegate.log(LogLevelType.debug, "Segment already initialized", emptyMap())
                return@withContext true
            }

            // register to Braze lifecycle callback
            if (!brazeListenerRegistered) {
                TurboTaxUniversalApp.getInstance().registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
                brazeListenerRegistered = true
            }

            if (Configuration.featureFlag.isSegmentEnabled) {
                segmentUtil.initializeSdk(context)
            } else {
                // A disabled flag counts as success so the task is not retried.
                true
            }
        }
    }

    /**
     * Allows up to two retries when initializeSdk reports failure.
     */
    override fun maxRetryCount(): Int {
        return 2
    }
}
