/*
 * Decides whether a Play in-app update should run and drives it through the Play Core
 * AppUpdateManager. fetchAppUpdateInfo starts an asynchronous fetch and stores its Deferred, which
 * checkUpdateType later awaits. If checkUpdateType runs before any fetch, it logs the error and
 * returns UpdateUnavailable. checkUpdateType chooses Immediate when this build is below the
 * configured minimum version, and Flexible otherwise. performUpdate starts the chosen flow and
 * registers the listener, which records the final download status for hasFlexibleUpdateDownloaded.
 * completeUpdate then installs an update that has finished downloading.
 */
package com.intuit.turbotaxuniversal.startup.appUpdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.BuildConfig
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The scope is built from the dispatcher plus a SupervisorJob, so one failed fetch job does not
 * cancel the scope, and later fetches can still run in it.
 */
class InAppUpdateManager(
    val appUpdateManager: AppUpdateManager,
    val supportConfiguration: SupportConfigInterface,
    val loggingDelegate: ILoggingDelegate,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    companion object {
        private const val LOG_EVENT_CHECK_IN_APP_UPDATE = "check_in_app_app_update"
        private const val LOG_EVENT_CHECK_IN_APP_UPDATE_ERROR = "check_in_app_app_update_error"
        private const val LOG_EVENT_PERFORM_IN_APP_UPDATE = "perform_in_app_app_update"
        private const val REASON = "REASON"

        /**
         * Request codes passed to startUpdateFlowForResult; the flow's result comes back to the
         * activity under one of these codes.
         */
        const val IMMEDIATE_IN_APP_UPDATE_REQUEST: Int = 1001
        const val FLEXIBLE_IN_APP_UPDATE_REQUEST: Int = 1002
    }

    /**
     * Stays 0 until the listener sees a terminal status; nothing resets it afterwards, so the
     * first recorded status persists.
     */
    private var installStatus: Int = 0
    private val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Assigned only by fetchAppUpdateInfo; reading it earlier throws, and checkUpdateType catches
     * that.
     */
    private lateinit var appUpdateInfo: Deferred<Result<AppUpdateInfo>>

    sealed class UpdateType {
        object UpdateUnavailable : UpdateType()
        object Flexible : UpdateType()
        object Immediate : UpdateType()
    }

    // Records the status and stops listening once the download finished, was canceled or failed.
    val listener = InstallStateUpdatedListener {
        when (it.installStatus()) {
            InstallStatus.DOWNLOADED, InstallStatus.CANCELED, InstallStatus.FAILED -> setInstallStatus(it.installStatus())
        }
    }

    /**
     * Unregistering after the first terminal status means later install states cannot overwrite
     * the recorded value.
     */
    private fun setInstallStatus(value: Int) {
        installStatus = value
        appUpdateManager.unregisterListener(listener)
    }


    fun performUpdate(
        activity: Activity,
        updateType: Int,
        completion: (() -> Unit)? = null
    ) {
        val logMap = mutableMapOf<String, Any?>()

        // Any updateType other than IMMEDIATE maps to the flexible code; for example,
        // AppUpdateType.FLEXIBLE gives 1002.
        val updateRequestCode = if (updateType == AppUpdateType.IMMEDIATE) {
            IMMEDIATE_IN_APP_UPDATE_REQUEST
        } else {
            FLEXIBLE_IN_APP_UPDATE_REQUEST
        }

        logMap["triggeredFrom"] = activity.localClassName
        logMap["updateType"] = updateType

        // Requests fresh update info here instead of reusing the Deferred kept by
        // fetchAppUpdateInfo.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            // The listener is registered before the flow starts, so download states from this flow
            // reach setInstallStatus.
            appUpdateManager.registerListener(listener)
            try {
                logMap["status"] = "success"
                loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_PERFORM_IN_APP_UPDATE,
                    logMap.toMap()
                )
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    updateType,
                    activity,
                    updateRequestCode
                )
            } catch (exception: Exception) {
                logMap["status"] = "failure"
                exception.localizedMessage?.let { message ->
                    logMap["errorMessage"] = message
                }
                loggingDelegate.log(
                    LogLevelType.error,
                    LOG_EVENT_PERFORM_IN_APP_UPDATE,
                    logMap.toMap()
                )

                // completion runs only on the failure paths; when the flow starts successfully,
                // this method does not invoke it.
                completion?.invoke()
            }
        }.addOnFailureListener { exception ->
            logMap["status"] = "failure"
            exception?.localizedMessage?.let { message ->
                logMap["errorMessage"] = message
            }
            loggingDelegate.log(
                LogLevelType.error,
                LOG_EVENT_PERFORM_IN_APP_UPDATE,
                logMap.toMap()
            )
            completion?.invoke()
        }
    }

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    fun hasFlexibleUpdateDownloaded(): Boolean {
        loggingDelegate.log(LogLevelType.info, "Returning Flexible Update download status: $installStatus", emptyMap())
        // True only after a DOWNLOADED state arrived; CANCELED, FAILED or no state at all all give
        // false.
        return installStatus == InstallStatus.DOWNLOADED
    }

    suspend fun checkUpdateType(): UpdateType {
        var updateType: UpdateType = UpdateType.UpdateUnavailable

        var result: Result<AppUpdateInfo>
        try {
            // await throws if fetchAppUpdateInfo was never called or the job was cancelled; a
            // failed Play task arrives as Result.Failure instead.
            result = appUpdateInfo.await()
        } catch (ex: java.lang.Exception) {
            loggingDelegate.log(
                LogLevelType.error,
                LOG_EVENT_CHECK_IN_APP_UPDATE_ERROR,
                mapOf(
                    REASON to ex.message
                )
            )
            return updateType
        }

        try {
            result.also { checkUpdateInfoResult ->
                if (checkUpdateInfoResult is Result.Success) {
                    val appUpdateInfo = checkUpdateInfoResult.value
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        // Example: with a minimum version of 500 and a version code of 480, the
                        // update is forced and the result is Immediate if that type is allowed. If
                        // IMMEDIATE is not allowed, the next branch also fails because the update
                        // is forced, so the result stays UpdateUnavailable and no flexible
                        // fallback happens.
                        if ((isForcedAppUpdate()) && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            loggingDelegate.log(
                                LogLevelType.info,
                                LOG_EVENT_CHECK_IN_APP_UPDATE,
                                mapOf(
                                    "checkStatus" to "forced update",
                                    "status" to "success"
                                )
                            )
                            updateType = UpdateType.Immediate
                        } else if (!isForcedAppUpdate() && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            loggingDelegate.log(
                                LogLevelType.info,
                                LOG_EVENT_CHECK_IN_APP_UPDATE,
                                mapOf(
                                    "checkStatus" to "flexible",
                                    "status" to "success"
                                )
                            )
                            updateType = UpdateType.Flexible
                        } else {
                            loggingDelegate.log(
                                LogLevelType.info,
                                LOG_EVENT_CHECK_IN_APP_UPDATE,
                                mapOf(
                                    "checkStatus" to "unknown",
                                    "status" to "success"
                                )
                            )
                        }
                    } else {
                        loggingDelegate.log(
                            LogLevelType.info,
                            LOG_EVENT_CHECK_IN_APP_UPDATE,
                            mapOf(
                                "checkStatus" to "update unavailable",
                                "status" to "success"
                            )
                        )
                    }
                } else {
                    // Result.Failure is logged as a failure with no reason attached, and the
                    // method returns UpdateUnavailable.
                    loggingDelegate.log(
                        LogLevelType.error,
                        LOG_EVENT_CHECK_IN_APP_UPDATE,
                        mapOf(
                            "status" to "failure"
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            loggingDelegate.log(
                LogLevelType.error,
                LOG_EVENT_CHECK_IN_APP_UPDATE_ERROR,
                mapOf(
                    REASON to exception.message
                )
            )
        }
        return updateType
    }

    private fun isForcedAppUpdate(): Boolean {
        // A null minimum never forces an update; otherwise the update is forced only when this
        // build's version code is strictly lower.
        val minimumAppVersion = supportConfiguration.minimumSupportedAppVersion
        // Compares against this build's version code
        return (minimumAppVersion != null && BuildConfig.VERSION_CODE < minimumAppVersion.toInt())
    }

    suspend fun fetchAppUpdateInfo(): Result<AppUpdateInfo> {
        // Each call replaces the stored Deferred. suspendCoroutine bridges the Task callbacks and
        // resumes with either Success or Failure, so a failed Play task completes the Deferred
        // with a value rather than an exception.
        appUpdateInfo = coroutineScope.async {
            suspendCoroutine { continuation ->
                appUpdateManager.appUpdateInfo.addOnSuccessListener {
                    continuation.resume(Result.Success(it))
                }.addOnFailureListener {
                    continuation.resume(Result.Failure(it))
                }
            }
        }
        // Awaits the same Deferred that checkUpdateType will read, so the caller and the later
        // check see one shared result.
        return appUpdateInfo.await()
    }
}
