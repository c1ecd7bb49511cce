/*
 * Acts as a pass-through screen opened from a push notification. On creation it logs, hands its
 * incoming intent to the view model's populateBeacon, and then relaunches the app through the
 * package's launcher intent in a fresh task. It finishes itself straight after, so it never stays
 * in the back stack.
 */
package com.intuit.turbotax.platform.pushnotifications.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.pushnotifications.viewmodel.PushNotificationActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushNotificationActivity : Hilt_PushNotificationActivity() {

    /**
     * Hilt injects this field inside super.onCreate, so it is safe to read only after that call
     * returns.
     */
    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * activity.
     */
    private val viewModel by viewModels<PushNotificationActivityViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before the logging call below, because the generated Hilt base fills the
        // lateinit loggingDelegate here.
        super.onCreate(savedInstanceState)
        loggingDelegate.log(LogLevelType.info, "Push notification activity onCreate() start", emptyMap())

        val intent = getIntent()
        viewModel.populateBeacon(intent)
        launchStartupFlow()
        // This runs whether or not a launch intent was found, so the activity always closes after
        // onCreate.
        finish();
    }


    private fun launchStartupFlow() {
        loggingDelegate.log(LogLevelType.info, "Push notification activity launch startup flow", emptyMap())

        val startingIntent = getLaunchIntent()
        // getLaunchIntentForPackage returns null when the package has no launcher entry; then
        // nothing is started.
        if (startingIntent != null) {
            // These flags are set on the launcher intent, so that launch clears the existing task.
            startingIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(startingIntent);
        }
    }

    private fun getLaunchIntent(): Intent? {
        val packageManager = applicationContext.packageManager
        return packageManager.getLaunchIntentForPackage(this.packageName)
    }
}
