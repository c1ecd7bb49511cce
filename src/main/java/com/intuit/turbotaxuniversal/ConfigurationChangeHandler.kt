/*
 * Reacts to each remote configuration change by taking at most one enforcement action, in priority
 * order: moving the foreground screen into the web failover activity, showing a blocking OS
 * upgrade dialog, or starting an in-app update check. The handler registers with the default
 * EventBus when constructed and receives events on the main thread. Update checks report back
 * through onUpdateInfo, which may show a blocking legacy update dialog. Dialogs and launches need
 * a foreground activity and are skipped without one.
 */
package com.intuit.turbotaxuniversal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.intuit.turbotax.mobile.BuildConfig
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.config.remote.model.TTUUnsupportedOSConfiguration
import com.intuit.turbotaxuniversal.appshell.activities.TTMobileWebFailOverActivity
import com.intuit.turbotaxuniversal.appshell.update.ImmediateInAppUpdateManager
import com.intuit.turbotaxuniversal.appshell.update.InAppUpdateCallback
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.startup.StartupEvents
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfigurationChangeHandler : InAppUpdateCallback {
    /**
     * Registering in init means each constructed instance starts receiving change events at once,
     * so two instances would both react to the same event.
     */
    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Configuration.OnRemoteConfigurationChangedEvent) {
        // Web failover wins over the OS check, which wins over the update check; the update getter
        // and its logged event are evaluated only when both earlier checks are false.
        if (isWebFailoverEnabled) {
            handleWebFailOver()
        } else if (isForcedOsUpgradeRequired) {
            handleForcedOsUpgrade()
        } else if (isForcedUpdateRequired) {
            handleInAppUpdate()
        }
    }

    private val isWebFailoverEnabled: Boolean
        get() = Configuration.featureFlag.isWebFailoverEnabled
    private val isForcedUpdateRequired: Boolean
        get() {
            val minVersion: String? = Configuration.support.minimumSupportedAppVersion
            TurboTaxUniversalApp.getInstance().addEventRecord(
                StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT,
                null,
                "Action = isForcedUpdateRequired, minVersion = $minVersion, source=${javaClass.simpleName}"
            )
            // BuildConfig.VERSION_CODE is this build's version code
            return (minVersion != null) && (BuildConfig.VERSION_CODE < minVersion.toInt())
        }
    private val isForcedOsUpgradeRequired: Boolean
        get() {
            val osConfig: TTUUnsupportedOSConfiguration? =
                Configuration.support.ttuUnsupportedOSConfiguration
            // All three conditions must hold; an unsupported OS without the force flag triggers
            // nothing here.
            return (osConfig != null) && osConfig.isUnsupportedOSVersion && osConfig.isForceOSUpgrade
        }

    private fun handleWebFailOver() {
        val activity = TurboTaxUniversalApp.getInstance().foregroundActivity
        if (activity != null) {
            // Returning when failover is already in front keeps repeated change events from
            // relaunching it.
            if (activity is TTMobileWebFailOverActivity) {
                return
            }

            TurboTaxUniversalApp.getInstance().addEventRecord(
                StartupEvents.StartUpEventType.ENTER_WEB_FAILOVER_STATE, null,
                "action=launchWebFailoverActivity, source=" + javaClass.simpleName
            )
            val intent = Intent(activity, TTMobileWebFailOverActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun handleInAppUpdate() {
        // A fresh manager is built per event with this handler as callback; its result arrives
        // later through onUpdateInfo.
        ImmediateInAppUpdateManager(
            TurboTaxUniversalApp.getInstance().applicationContext,
            this
        ).checkUpdateType()
    }

    private fun handleForcedOsUpgrade() {
        val activity = TurboTaxUniversalApp.getInstance().foregroundActivity
        // Without a foreground activity nothing is shown or logged for this event.
        if (activity != null) {
            showForcedOsUpgradeDialog(activity)
        }
    }

    private fun showForcedOsUpgradeDialog(activity: Activity) {
        TurboTaxUniversalApp.getInstance().addEventRecord(
            StartupEvents.StartUpEventType.FORCE_UPGRADE_DIALOG_SHOWN, null,
            "action=showDialog, source=" + javaClass.simpleName
        )
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.unsupported_os_error_title)
        builder.setMessage(R.string.unsupported_os_error_msg)
        // The positive button opens device info settings; its log entry names the builder's class
        // as source, unlike the handler-named entries.
        builder.setPositiveButton(R.string.unsupported_os_update,
            DialogInterface.OnClickListener { `di`, i ->
                TurboTaxUniversalApp.getInstance().addEventRecord(
                    StartupEvents.StartUpEventType.FORCE_UPGRADE_DIALOG_SHOWN, null,
                    "action=settingsScreen, source=" + builder.javaClass.simpleName
                )
                openSettings()
            },

            )
        // The negative button sends the user to the configured website URL in a browser instead.
        builder.setNegativeButton(R.string.unsupported_os_turobotax,
            DialogInterface.OnClickListener { `di`, i ->
                TurboTaxUniversalApp.getInstance().addEventRecord(
                    StartupEvents.StartUpEventType.FORCE_UPGRADE_DIALOG_SHOWN, null,
                    "action=TTO, source=" + builder.javaClass.simpleName
                )
                TTUGeneralUtil.redirectToBrowserWithoutConfirmation(
                    activity,
                    Configuration.url.turboTaxWebsiteUrl
                )
            })
        // Back and outside taps cannot dismiss the dialog; only its two buttons close it.
        builder.setCancelable(false)
        builder.create()
        builder.show()
    }

    fun openSettings() {
        val context = TurboTaxUniversalApp.getInstance().applicationContext
        // Starting from the application context relies on the NEW_TASK flag from
        // intentForSettingsScreen; if no activity resolves, a long toast shows the browser_na text
        // plus the settings action string.
        try {
            context.startActivity(intentForSettingsScreen)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(R.string.browser_na) + " "
                        + android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private val intentForSettingsScreen: Intent
        get() {
            val intent = Intent(android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

    override fun onUpdateInfo(updateType: String) {
        // Only the legacy forced type is handled; any other update type string is ignored by this
        // callback.
        if (updateType == "EVENT_FORCED_UPDATE_LEGACY") {
            val activity: Activity? = TurboTaxUniversalApp.getInstance().foregroundActivity
            if (activity != null) {
                handleForcedUpdateLegacy(activity)
            }
        }
    }

    private fun handleForcedUpdateLegacy(activity: Activity) {
        TurboTaxUniversalApp.getInstance().addEventRecord(
            StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT, null,
            "Action = startUpdate, updateType = legacyForcedUpdate, source=" + javaClass.simpleName
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.version_error_title)
        builder.setMessage(R.string.version_error_msg)
        // The dialog cannot be dismissed with Back and offers only an update button, which passes
        // the activity and "ttu" to LaunchAppUtil.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.update,
            DialogInterface.OnClickListener { `di`, i ->
                LaunchAppUtil.launchExternalApplication(
                    activity,
                    "ttu"
                )
            })
        builder.create()
        builder.show()
    }
}
