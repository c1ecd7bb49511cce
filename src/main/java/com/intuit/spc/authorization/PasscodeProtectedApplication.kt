/*
 * Locks the app when the process goes to the background and, when it returns to the foreground,
 * shows an unlock screen, unlocks, or signs the user out. Process-wide ON_STOP and ON_START events
 * drive this. Going to the background stamps sessionBackgroundedTimestamp on the default
 * authorization client and locks the app if FIDO is enabled. Coming back reads the lock state, the
 * session policy and that timestamp, then clears the timestamp. The isInAppProtectionInProgress
 * flag is set by the unlock launcher and by two local broadcast receivers, and it stops a second
 * unlock screen from starting while one is in progress.
 */
package com.intuit.spc.authorization

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.IFidoClient
import com.intuit.iip.fido.android.FidoApplication
import com.intuit.iip.fido.android.unlock.FidoApplicationUnlockActivity
import com.intuit.spc.authorization.handshake.AuthorizationState
import com.intuit.spc.authorization.handshake.SignOutCompletionHandler
import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder

import java.util.Date

/**
 *  Extend this class for your Application object if you like your app to support in-app passcode protection
 */
abstract class PasscodeProtectedApplication: FidoApplication(), LifecycleObserver, AuthorizationClientIntegration {
    override fun onCreate() {
        super.onCreate()
        // getHistoricalProcessExitReasons exists only from API 30 (R), which matches the
        // RequiresApi annotation on logApplicationExitInfo.
        if (Build.VERSION.SDK_INT >= 30){
            logApplicationExitInfo()
        }
        FlightRecorder.init(this.applicationContext)
        // Registers the same tracker instance that getActivityTrackerHack hands out, so callers of
        // that static accessor see callbacks from every activity in this process.
        registerActivityLifecycleCallbacks(activityTrackerHack)
        // Makes the ON_START and ON_STOP handlers fire when the process as a whole changes between
        // foreground and background, not on each activity change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // These receivers stay registered for the life of the process. They keep the in-progress
        // flag in step with FIDO challenges that start or finish outside this class.
        LocalBroadcastManager.getInstance(this).apply {
            this.registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        isInAppProtectionInProgress = true
                    }
                },
                IntentFilter(EVENT_FIDO_CHALLENGE_START)
            )

            this.registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        isInAppProtectionInProgress = false
                    }
                },
                IntentFilter(EVENT_FIDO_CHALLENGE_COMPLETE)
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun logApplicationExitInfo() {
        try {
            val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE)
                    as ActivityManager

            // A pid of 0 matches every process of the package, and a maximum of 1 limits the list
            // to the latest record, so last() is that single entry.
            val appExitInfoList = activityManager.getHistoricalProcessExitReasons(
                applicationContext.packageName,
                0, 1
            )

            appExitInfoList?.let {
                if (it.isNotEmpty()) Logger.getInstance().logError(
                    applicationContext.packageName + " - " + "LastExitInfo - " + it.last()
                )
            }
        } catch (e: Exception) {
            // Any failure is logged only at debug level, so application startup carries on.
            Logger.getInstance().logDebug(" Unable to logApplicationExitInfo on devices running API 30 and above")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun appEnteredForeground() {
        //this is required so we know if we have an application start intent
        hasAppStartedHack = true

        val authClient = getDefaultAuthorizationClient()
        if(authClient != null) {

            // When the app is marked locked and the state is APPLICATION_LOCKED, the order is:
            // FIDO unlock if FIDO is enabled, else forced biometric registration for pre-FIDO
            // fingerprint locking, else sign-out. When the app is not locked, only the
            // session-timeout check can sign the user out.
            if (authClient.isApplicationLocked()) {
                if(authClient.getAuthorizationState() == AuthorizationState.APPLICATION_LOCKED){
                    if(authClient.checkFidoEnabledInternal()){
                        triggerInAppProtection(authClient)
                    }else if(authClient.isPreFidoFingerprintLockingEnabled()){
                        if(!isInAppProtectionInProgress)
                            startFidoApplicationUnlockActivity(FidoAuthenticatorType.BIOMETRIC,true)
                    }else{
                        signOut(authClient)
                    }
                }else{
                    // The app is marked locked, but the authorization state is not
                    // APPLICATION_LOCKED, so the lock is lifted without a prompt.
                    authClient.unlockApplication()
                    Logger.getInstance()
                        .logInfo("unlocking application due to lock-timer not being expired")
                }
            } else if (didSessionPolicyExpire()) {
                signOut(authClient)
            }

            // The timestamp is cleared only after didSessionPolicyExpire has read it, so the next
            // foreground entry measures only the next background period. Clearing it earlier would
            // make expiry impossible to detect.
            try {
                authClient.sessionBackgroundedTimestamp = null
            } catch (ex: Exception) {
                Logger.getInstance().log(ex)
            }
        }
    }

    private var isInAppProtectionInProgress = false

    private fun triggerInAppProtection(authClient: AuthorizationClient) {
        // This guard prevents a second unlock activity while a challenge is still running.
        if(isInAppProtectionInProgress)
            return
        try {
            FlightRecorder.recordLogMessage(
                level = "INFO",
                message = "triggerInAppProtection",
                topic = FlightRecorder.Topic.FIDO
            )
            // Biometric takes priority over screen lock. If neither is enabled, the method returns
            // without starting any activity.
            val authenticatorTypeToLock = if (authClient.isBiometricLockingEnabled()) FidoAuthenticatorType.BIOMETRIC
            else if (authClient.isScreenLockingEnabled()) FidoAuthenticatorType.SCREEN_LOCK
            else return

            startFidoApplicationUnlockActivity(authenticatorTypeToLock,false)
        }catch (ex: Exception){
            Logger.getInstance().logError(ex.message)
            FlightRecorder.recordLogMessage(
                level = "INFO",
                message = ex.message ?: "No error message",
                topic = FlightRecorder.Topic.FIDO
            )
        }
    }

    private fun startFidoApplicationUnlockActivity(authenticatorType: FidoAuthenticatorType, forceRegistration: Boolean){
        // The flag is set before launch so that a quick second ON_START cannot start another
        // unlock screen.
        isInAppProtectionInProgress = true
        startActivity(
                Intent(this, FidoApplicationUnlockActivity::class.java).apply {
                    // NEW_TASK is needed because this activity is started from the Application
                    // context rather than from an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(
                        "FidoAuthenticatorType",
                        authenticatorType
                    )
                    putExtra("ForceRegistration",forceRegistration)
                }
            )
    }

    /**
     * Example: a policy of 15 minutes gives 15*60*1000 = 900,000 ms, and a 16-minute background
     * gives 960,000 ms, which is greater, so the result is true. Exactly 15 minutes is not
     * greater, so the result is false. The method also returns false when there is no client, no
     * policy, no timestamp, or when an exception occurs.
     */
    private fun didSessionPolicyExpire(): Boolean {
        val authClient = getDefaultAuthorizationClient()
        if (authClient != null) {
            val sessionPolicy = authClient.getSessionPolicy()
            if (sessionPolicy != null) {
                val now = Date()
                try {
                    val backgroundTimestamp =
                        getDefaultAuthorizationClient()?.sessionBackgroundedTimestamp
                    backgroundTimestamp?.let {
                        val diff = now.time - it.time
                        val minutes = sessionPolicy.maxInactivityDurationMinutes
                        return diff > (minutes * 60 * 1000)
                    }
                } catch (ex: Exception) {
                    Logger.getInstance().log(ex)
                }
            }
        }
        return false
    }

    private fun signOut(authClient: AuthorizationClient){
        try{
            authClient.signOutAsync(object : SignOutCompletionHandler {
                override fun onSignOutCompleted(error: Throwable?) {
                    // This message and the broadcast run whatever value error has.
                    Logger.getInstance().logDebug("Sign Out success")
                    LocalBroadcastManager.getInstance(this@PasscodeProtectedApplication).sendBroadcast(
                        Intent("ACTION_SIGN_OUT_COMPLETED")
                    )
                }
            })
        }catch (t:Throwable){
            Logger.getInstance().log(t)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun appEnteredBackground() {
        Logger.getInstance().logInfo("applicationEnteredBackground")
        FlightRecorder.recordLogMessage(
            level = "INFO",
            message = "applicationEnteredBackground",
            topic = FlightRecorder.Topic.FIDO
        )
        val authClient = getDefaultAuthorizationClient()
        if(authClient != null) {
            try {
                //this allows session tracking for back-to-forground timeout
                authClient.sessionBackgroundedTimestamp = Date()
                FlightRecorder.recordLogMessage(
                    level = "INFO",
                    message = "isOauthSignedOut=" + authClient.isOauthSignedOut(),
                    topic = FlightRecorder.Topic.FIDO
                )
                FlightRecorder.recordLogMessage(
                    level = "INFO",
                    message = "wasSignOutUserInitiated=" + authClient.wasSignOutUserInitiated(),
                    topic = FlightRecorder.Topic.FIDO
                )
                // After a sign-out the user started, the app is neither locked nor told that it
                // was locked.
                if (authClient.isOauthSignedOut() && authClient.wasSignOutUserInitiated()) {
                    return
                }
                FlightRecorder.recordLogMessage(
                    level = "INFO",
                    message = "isFidoEnabled=" + authClient.checkFidoEnabledInternal(),
                    topic = FlightRecorder.Topic.FIDO
                )

                if (authClient.checkFidoEnabledInternal()) {
                    authClient.lockApplication()
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("ACTION_APPLICATION_LOCKED"))

                    FlightRecorder.recordLogMessage(
                        level = "INFO",
                        message = "Application Locked",
                        topic = FlightRecorder.Topic.FIDO
                    )
                }
            } catch (t: Throwable) {
                Logger.getInstance().log(t)
                // Any failure while recording or locking falls back to signing the user out.
                signOut(authClient)
            }
        }
    }

    companion object {
        /**
         * This companion state is static, so it is shared by the whole process and not tied to one
         * Application instance.
         */
        private var hasAppStartedHack: Boolean = false
        private val activityTrackerHack = ActivityTrackerHack()
        @JvmStatic
        fun getActivityTrackerHack(): ActivityTrackerHack {
            return activityTrackerHack
        }

        @JvmStatic
        fun hasAnyActivityStarted(): Boolean {
            return hasAppStartedHack
        }

        const val EVENT_FIDO_CHALLENGE_START = "EVENT_FIDO_CHALLENGE_START"
        const val EVENT_FIDO_CHALLENGE_COMPLETE = "EVENT_FIDO_CHALLENGE_COMPLETE"
    }

    override fun getAuthorizationClient(authorizedIdentitySlot: Int): AuthorizationClient? {
        // Always null for any slot, so this class only ever works with the default client.
        return null
    }

    abstract override fun getDefaultAuthorizationClient(): AuthorizationClient?

    internal override fun getFidoClient(activity: Activity): IFidoClient {
        // Throws NullPointerException if the subclass returns no default client.
        return getDefaultAuthorizationClient()!!.getFidoClient(activity)
    }

    /**
     * @deprecated This API's behavior is now to never prompt app-lock after application configuration changes.
     */
    @Deprecated(
        message = "The behaviour is now to never prompt for FIDO after configuration change",
        replaceWith = ReplaceWith("")
    )
    /**
     * Always returns false, and nothing in this class calls it.
     */
    open fun applicationShouldPromptForPasscodeAfterConfigurationChange(): Boolean {
        return false
    }
}
