/*
 * Configures the ButtonMerchant SDK at startup and asks it for a post-install intent, copying a
 * priority code found in that intent's query into the app configuration's customer source. The
 * listener callback is bridged into a suspending call through a cancellable continuation under a
 * ten-second timeout, and the task is marked critical.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context
import android.content.Intent
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask.CriticalTaskFlag
import com.intuit.turbotaxuniversal.config.Configuration
import com.rallelio.merchant.ButtonMerchant
import com.rallelio.merchant.PostInstallIntentListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class TaskButton constructor(
    private val context: Context,
    private val loggingDelegate: ILoggingDelegate
) : BootstrapTask {

    override suspend fun run(): Boolean {
        // 10 * 1000 is in milliseconds, so the wait is capped at ten seconds; if onResult has not
        // fired by then, the block is cancelled and result is null.
        val result = withTimeoutOrNull(10 * 1000) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                ButtonMerchant.configure(context, "<BUTTON_APP_ID>")
                ButtonMerchant.handlePostInstallIntent(context, object : PostInstallIntentListener {
                    override fun onResult(intent: Intent?, error: Throwable?) {

                        // A null intent or any action other than ACTION_VIEW goes to the logging
                        // branch; the error argument itself is never inspected.
                        if (intent?.action == Intent.ACTION_VIEW) {
                            val data = intent?.data

                            // For example, a data URI ending in ?priorityCode=abc sets
                            // customerSource to abc; a view intent without that parameter changes
                            // nothing and logs nothing.
                            if (data != null && data.queryParameterNames != null && data.getQueryParameter(PRIORITY_CODE_FLAG_KEY) != null) {

                                val priorityCode = data.getQueryParameter(PRIORITY_CODE_FLAG_KEY)
                                priorityCode?.let {
                                    Configuration.app.customerSource = it
                                }
                            }
                        } else {
                            loggingDelegate.log(
                                LogLevelType.info,
                                LOG_EVENT_APP_LAUNCH_BUTTON_P_CODE,
                                mapOf(
                                    PRIORITY_CODE_FLAG_KEY to "button_deeplink",
                                    "errorMessage" to "Error checking post install Intent"
                                )
                            )
                        }

                        // Every callback resumes with true, so run() only returns false when the
                        // timeout expires first.
                        continuation.resume(true)
                    }
                })
            }
        }
        // A timeout yields null and counts as a failure.
        return result == true
    }

    companion object {
        const val IDENTIFIER = "ButtonMerchantInit"
        private const val LOG_EVENT_APP_LAUNCH_BUTTON_P_CODE = "app_launch_button_p_code"
        private const val PRIORITY_CODE_FLAG_KEY = "priorityCode"
    }

    override val identifier: String
        get() = IDENTIFIER

    override fun criticalTaskFlag(): CriticalTaskFlag {
        return CriticalTaskFlag.CRITICAL
    }
}
