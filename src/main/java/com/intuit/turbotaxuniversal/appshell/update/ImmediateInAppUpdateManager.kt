package com.intuit.turbotaxuniversal.appshell.update

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.startup.StartupEvents

/**
 * It encapsulate IMMEDIATE/FLEXIBLE AppUpdateInAppUpdateManager functionality
 * implemented using google play core libraries. Usage:-
 *
 *  val inAppUpdateCB = object : InAppUpdateCallback {
 *      override fun onUpdateInfo(updateType: String) {
 *          Log.d(TAG, "TurboTaxUniversal InAppUpdate CheckType Response ==> $updateType")
 *      }
 *  }
 *  val immediateInAppUpdateManager = ImmediateInAppUpdateManager(this, inAppUpdateCB);
 *  immediateInAppUpdateManager.checkUpdateType()
 *
 *  IMMEDIATE - User will have to update the app before we allows user to proceed further.
 *  FLEXIBLE  - User is given the option to skip update
 */
class ImmediateInAppUpdateManager(context: Context, callback: InAppUpdateCallback) {

    companion object {
        const val APP_UPDATE_UNAVAILABLE = -2
        const val APP_FORCED_UPDATE_LEGACY = -1

        // App update request codes
        const val IMMEDIATE_IN_APP_UPDATE_REQUEST = 11
        const val FLEXIBLE_IN_APP_UPDATE_REQUEST = 12
    }

    private var updateCallBack = callback
    private val appUpdateManager = AppUpdateManagerFactory.create(context)
    /**
     * Lazy creation keeps one listener instance, so the same object is registered and later
     * unregistered.
     */
    private val installStateUpdateListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { state ->

            val message = "InstallState = $state, source=ImmediateInAppUpdateManager"
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT, null, message)

            // Every state change is logged, but only a finished download asks the user to restart.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // Display a popup requesting to restart the app
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    // Displays the snackbar notification and call to action.
    fun popupSnackbarForCompleteUpdate() {

        val ttuApp = TurboTaxUniversalApp.getInstance()

        // If the app is not in the active state, the prompt is skipped. The listener stays
        // registered, so a later DOWNLOADED state can try again.
        if (!ttuApp.isAppInActiveState) {
            //Avoid showing this notification
            return
        }

        val currentActivity = ttuApp.foregroundActivity
        // The snackbar needs a live foreground activity to attach to.
        if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
            // Can not execute any code, just return
            return
        }

        // This attaches to the activity's root content view. If it is absent, nothing is shown and
        // the listener is kept.
        currentActivity.findViewById<View>(android.R.id.content)?.let {
            Snackbar.make(
                    it,
                    /*LOPSPLUGIN*/R.string.inappupdate_downloaded,
                    Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction(/*LOPSPLUGIN*/R.string.app_restart) {
                   //Kicks installing update and will restart the app
                    appUpdateManager.completeUpdate()
                }
                show()
            }

            // The update has already downloaded, so we don't need to listen anymore.
            appUpdateManager.unregisterListener(installStateUpdateListener)

            val message = "Action = displaySnackBar, source=ImmediateInAppUpdateManager"
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT, null, message)
        }
    }

    /**
     *  Determines whether the Update Type is allowed and initiates the request.
     *  @param appUpdateInfo the information about the current app version
     *  @return Expected values for (int updateType) :-
     *      -1 => APP_FORCED_UPDATE_LEGACY (no update available)
     *       0 => AppUpdateType.FLEXIBLE
     *       1 => AppUpdateType.IMMEDIATE
     */
    private fun getAppUpdateType(appUpdateInfo: AppUpdateInfo): Int {
        return when (appUpdateInfo.updateAvailability()) {
            // Only UPDATE_AVAILABLE leads to an update. Every other availability state maps to -1.
            UpdateAvailability.UPDATE_AVAILABLE -> {

                // Checks that the platform will allow the specified type of update.
                if ( appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ) {
                    // Request the update.
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    1 //IMMEDIATE Update
                } else {
                    // The flexible case is only reported to the caller; no update flow is started
                    // here.
                    0 //FLEXIBLE Update
                }
            }
            else -> APP_FORCED_UPDATE_LEGACY
        }
    }

    /**
     *  Requests the current update info and reports the resulting event name to the callback.
     *  Expected update types behind the event name :-
     *      -1 => APP_FORCED_UPDATE_LEGACY
     *      -2 => APP_UPDATE_UNAVAILABLE
     *       0 => FLEXIBLE Update
     *       1 => IMMEDIATE Update
     */
    fun checkUpdateType() {

        // Requests the current update info.
        appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    val status = "AvailableVersion = ${appUpdateInfo.availableVersionCode()}, UpdateAvailableStatus = ${appUpdateInfo.updateAvailability()}, InstallStatus = ${appUpdateInfo.installStatus()}"
                    val message = "Action = checkUpdateType, $status, source=ImmediateInAppUpdateManager"
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT, null, message)
                    // The update flow may be started inside getAppUpdateType before the callback
                    // receives the event name.
                    updateCallBack.onUpdateInfo(getExternalEventName(getAppUpdateType(appUpdateInfo)))
                }
        // This is a separate appUpdateInfo request with its own failure handler. A failure reports
        // -2, which maps to the unavailable event.
        appUpdateManager.appUpdateInfo.addOnFailureListener {
            // Update info could not be retrieved
            val message = "Error : ${it.localizedMessage}, source=ImmediateInAppUpdateManager"
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT, null, message)
            updateCallBack.onUpdateInfo(getExternalEventName(APP_UPDATE_UNAVAILABLE))
        }
    }

    /**
     *   Kicks the app update flow based on Update type
     **/
    private fun startUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {

         // A request code of 0 is passed through unchanged when no specific code applies.
         val requestCode = when(updateType) {
            AppUpdateType.IMMEDIATE -> IMMEDIATE_IN_APP_UPDATE_REQUEST
            AppUpdateType.FLEXIBLE -> if (shouldDoFlexibleUpdate()) {
                // Before starting an update, register a listener for updates.
                appUpdateManager.registerListener(installStateUpdateListener)
                FLEXIBLE_IN_APP_UPDATE_REQUEST
            } else {
                0
            }
            else -> 0
        }
        // Start app update flow.
        doAppUpdate(appUpdateInfo, updateType, requestCode)
    }

    private fun shouldDoFlexibleUpdate(): Boolean {
        return true
    }

    private fun doAppUpdate(appUpdateInfo: AppUpdateInfo, appUpdateType: Int, requestCode: Int) {

        val message = "Action = doUpdate, updateType = $appUpdateType, source=ImmediateInAppUpdateManager"
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT, null, message)

        try {
            // Request the update.
            val ttuApp = TurboTaxUniversalApp.getInstance()
            // This needs the current foreground activity, which may be null. Any exception is
            // caught and only logged, so the callback still receives the event name.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateType,
                    ttuApp.foregroundActivity!!, // must be current Activity to get result
                    requestCode
            )
        } catch (e: Exception) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.INAPP_UPDATE_EVENT, null, "Failed : ${e.localizedMessage}")
        }
    }

    /**
     * This maps an internal code to the name sent to the callback. For example, 1 gives
     * "EVENT_IN_APP_UPDATE_IMMEDIATE" and -2 or any unknown value gives
     * "EVENT_IN_APP_UPDATE_UNAVAILABLE".
     */
    private fun getExternalEventName(updateType: Int): String {
        return when(updateType) {
            AppUpdateType.IMMEDIATE -> "EVENT_IN_APP_UPDATE_IMMEDIATE"
            AppUpdateType.FLEXIBLE -> "EVENT_IN_APP_UPDATE_FLEXIBLE"
            APP_FORCED_UPDATE_LEGACY -> "EVENT_FORCED_UPDATE_LEGACY"
            else -> "EVENT_IN_APP_UPDATE_UNAVAILABLE"
        }
    }
}
