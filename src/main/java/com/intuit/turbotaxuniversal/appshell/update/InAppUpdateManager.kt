/*
 * Drives Google Play in-app updates. checkUpdateType asks Play for update info, chooses immediate,
 * flexible, legacy-forced or unavailable from that info and the configured minimum version, starts
 * the Play flow for the first two, and then passes a named event to the current startup state. A
 * flexible update registers an install-state listener; when the download finishes, it shows an
 * indefinite Snackbar, or an alert as a fallback, whose restart action calls completeUpdate.
 * checkAppUpdatePending resumes a flow that is already running, and
 * handleAppUpdateInDownloadedState offers the restart again for a download that has finished. Most
 * steps record an event on the application singleton, and starting a flow needs its foreground
 * activity.
 */
package com.intuit.turbotaxuniversal.appshell.update

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.intuit.TAG
import com.intuit.turbotax.mobile.BuildConfig
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType
import com.intuit.turbotaxuniversal.utils.Alert
import com.intuit.turbotaxuniversal.utils.showAlert

class InAppUpdateManager(context: Context) {

    /**
     * The two positive values are request codes for startUpdateFlowForResult, so the activity
     * result can tell immediate from flexible. The two negative values are results of
     * getAppUpdateType only, kept negative so they cannot clash with AppUpdateType's non-negative
     * constants.
     */
    companion object {
        const val IMMEDIATE_IN_APP_UPDATE_REQUEST = 11
        const val FLEXIBLE_IN_APP_UPDATE_REQUEST = 12
        const val APP_FORCED_UPDATE_LEGACY = -1
        const val APP_UPDATE_UNAVAILABLE = -2
    }

    private var mContext = context
    @VisibleForTesting
    internal val mAppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Lazy, so one instance is shared by registerListener and unregisterListener; unregistering a
     * different instance would leave this one attached.
     */
    private val mInstallStateUpdateListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { state ->
            TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "InstallState = $state")
            // Other install states are only recorded, not acted on.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // After the update is downloaded, show a notification and request user confirmation to restart the app.
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    //to complete update through Snackbar
    @VisibleForTesting
    internal fun popupSnackbarForCompleteUpdate() {
        // Nothing is shown while the app is inactive; handleAppUpdateInDownloadedState can offer
        // the restart later, because Play still reports DOWNLOADED.
        if(!TurboTaxUniversalApp.getInstance().isAppInActiveState){
            return
        }
        val activity = TurboTaxUniversalApp.getInstance().foregroundActivity
        activity?.let {act ->
            if (!act.isFinishing && !act.isDestroyed) {
                // The Snackbar is anchored to the activity's root content view; if that view is
                // missing, nothing is shown.
                act.findViewById<View>(android.R.id.content)?.let {
                    try {
                        Snackbar.make(
                            it,
                        R.string.inappupdate_downloaded,
                        Snackbar.LENGTH_INDEFINITE)
                            .apply { setAction(R.string.app_restart) { mAppUpdateManager.completeUpdate() }}
                            .show()
                        // The listener is removed only after the Snackbar shows, so it stays
                        // registered when the app is inactive, the activity is finishing, or the
                        // Snackbar throws.
                        mAppUpdateManager.unregisterListener(mInstallStateUpdateListener)
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Action = displaySnackBar")
                    } catch (ex: UnsupportedOperationException){
                        Logger.e(Logger.Type.ALL, TAG(this), "Error showing the InAppUpdateManager snackbar", ex)
                        // Fallback: show an alert to the user
                        (act as? AppCompatActivity?)?.let {  appCompatActivity ->
                            appCompatActivity.showAlert(
                                Alert(
                                    R.string.inappupdate_downloaded,
                                    positiveButtonMessage = R.string.app_restart,
                                    onPositiveButtonClickListener = {_ -> mAppUpdateManager.completeUpdate()})
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Outcomes: UPDATE_AVAILABLE with a forced minimum and IMMEDIATE allowed gives IMMEDIATE;
     * UPDATE_AVAILABLE otherwise gives FLEXIBLE, even when forced; no update but forced gives
     * APP_FORCED_UPDATE_LEGACY; anything else gives APP_UPDATE_UNAVAILABLE. As a side effect it
     * starts the Play flow before returning.
     */
    private fun getAppUpdateType(appUpdateInfo: AppUpdateInfo): Int {
        val updateType = when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> {
                if (isForcedUpdateRequired() &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                    AppUpdateType.IMMEDIATE
                else AppUpdateType.FLEXIBLE
            }
            else -> {
                if (isForcedUpdateRequired()) {
                    APP_FORCED_UPDATE_LEGACY
                } else {
                    APP_UPDATE_UNAVAILABLE
                }
            }

        }
        // Only the two Play types can launch a flow; the legacy and unavailable results only
        // become startup events.
        if (updateType == AppUpdateType.IMMEDIATE || updateType == AppUpdateType.FLEXIBLE) {
            startUpdate(appUpdateInfo, updateType)
        }
        return updateType
    }

    fun checkUpdateType() {
        mAppUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            ("AvailableVersion = ${appUpdateInfo.availableVersionCode()}, UpdateAvailableStatus = " +
                    "${appUpdateInfo.updateAvailability()}, InstallStatus = ${appUpdateInfo.installStatus()}").also {
                TurboTaxUniversalApp.getInstance()
                    .addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Action = checkUpdateType, $it")
            }
            // The Play flow is started inside getAppUpdateType before the startup state gets its
            // event, so both happen in this order on every success.
            getAppUpdateType(appUpdateInfo).apply {
                handleAppUpdateEvent(getExternalEventName(this))
            }
        }
        // A failed lookup still sends an event to the startup state, the unavailable one, so the
        // state is not left waiting without one.
        mAppUpdateManager.appUpdateInfo.addOnFailureListener { exception ->
            TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Error : ${exception.localizedMessage}")
            handleAppUpdateEvent(getExternalEventName(APP_UPDATE_UNAVAILABLE))
        }
    }

    private fun handleAppUpdateEvent(updateTypeEvent: String) {
        // If there is no startup state manager or current state, the event is dropped without any
        // record.
        TurboTaxUniversalApp.getInstance().startUpStateManager?.currentAppState?.handleExternalEvent(updateTypeEvent, null)
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        val requestCode = when {
            updateType == AppUpdateType.IMMEDIATE -> IMMEDIATE_IN_APP_UPDATE_REQUEST
            // The listener is registered before the flow starts, so it sees the download's state
            // changes, including DOWNLOADED.
            updateType == AppUpdateType.FLEXIBLE && shouldDoFlexibleUpdate() -> {
                mAppUpdateManager.registerListener(mInstallStateUpdateListener)
                FLEXIBLE_IN_APP_UPDATE_REQUEST
            }
            else -> 0
        }

        doAppUpdate(appUpdateInfo, updateType, requestCode)
    }

    private fun isForcedUpdateRequired(): Boolean {
        val minimumSupportedAppVersion = Configuration.support.minimumSupportedAppVersion
        TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Action = isForcedUpdateRequired, minVersion = $minimumSupportedAppVersion")
        // BuildConfig.VERSION_CODE is the version code of this build
        return minimumSupportedAppVersion?.toInt()?.let {
            // Forced only when the configured minimum is strictly greater than this build's code,
            // e.g. a minimum one above it forces, an equal one does not. A null minimum yields
            // false; a non-numeric string makes toInt() throw.
            BuildConfig.VERSION_CODE <  it
        } ?: false
    }

    private fun shouldDoFlexibleUpdate() = true

    fun checkAppUpdatePending() {
        mAppUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            ("AvailableVersion = ${appUpdateInfo.availableVersionCode()}, UpdateAvailableStatus = " +
                    "${appUpdateInfo.updateAvailability()}, InstallStatus = ${appUpdateInfo.installStatus()}").also {
                TurboTaxUniversalApp.getInstance()
                    .addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Action = checkAppUpdatePending, $it")
            }
            // Resumes as IMMEDIATE with the immediate request code, whichever type started the
            // flow.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                doAppUpdate(
                    appUpdateInfo, AppUpdateType.IMMEDIATE,
                    IMMEDIATE_IN_APP_UPDATE_REQUEST
                )
            }
        }
        mAppUpdateManager.appUpdateInfo.addOnFailureListener { exception ->
            TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Error : ${exception.localizedMessage}")
        }
    }

    /**
     * Each call with a DOWNLOADED install shows a new prompt, whether or not the listener path
     * already showed one.
     */
    fun handleAppUpdateInDownloadedState() {
        mAppUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            ("AvailableVersion = ${appUpdateInfo.availableVersionCode()}, UpdateAvailableStatus = " +
                    "${appUpdateInfo.updateAvailability()}, InstallStatus = ${appUpdateInfo.installStatus()}").also {
                TurboTaxUniversalApp.getInstance()
                    .addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Action = handleAppUpdateInDownloadedState, $it")
            }
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
        mAppUpdateManager.appUpdateInfo.addOnFailureListener { exception ->
            TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Error : ${exception.localizedMessage}")
        }
    }

    /**
     * A null foreground activity makes the !! throw; the catch records that as Failed, like any
     * exception from Play, and no flow starts.
     */
    private fun doAppUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int, requestType: Int) {
        TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Action = doUpdate, updateType = $updateType")
        try {
            mAppUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateType,
                TurboTaxUniversalApp.getInstance().foregroundActivity!!,
                requestType
            )
        } catch (e: Exception) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.INAPP_UPDATE_EVENT, null, "Failed : ${e.localizedMessage}")
        }
    }

    /**
     * Anything not matched, including APP_UPDATE_UNAVAILABLE, maps to the unavailable event.
     */
    private fun getExternalEventName(updateType: Int): String {
        return when(updateType){
            AppUpdateType.FLEXIBLE -> "EVENT_IN_APP_UPDATE_FLEXIBLE"
            AppUpdateType.IMMEDIATE -> "EVENT_IN_APP_UPDATE_IMMEDIATE"
            APP_FORCED_UPDATE_LEGACY -> "EVENT_FORCED_UPDATE_LEGACY"
            else -> "EVENT_IN_APP_UPDATE_UNAVAILABLE"
        }

    }
}
