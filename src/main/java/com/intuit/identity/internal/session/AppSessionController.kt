/*
 * Ties the app's foreground, resume and background transitions to session locking, unlock prompts
 * and sign-out. startAppSession stores the clients, tracks FIDO challenge events to know whether
 * an unlock prompt is showing, and registers the lifecycle observer. Going to the background
 * stamps a timestamp and locks the app when FIDO is enabled. Coming back to the foreground either
 * launches the unlock activity, unlocks, or signs out, and then clears the timestamp.
 * startAppSession must run first, because authClient and metricsContext are lateinit and every
 * handler reads them.
 */
package com.intuit.identity.internal.session

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.intuit.FeatureManager
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.AuthorizationState
import com.intuit.identity.IdentityClient
import com.intuit.identity.InternalEvent
import com.intuit.identity.InternalSignOutReason
import com.intuit.identity.Logger
import com.intuit.identity.SessionPolicy
import com.intuit.identity.components.lifecycle.AppLifecycleController
import com.intuit.identity.components.lifecycle.AppLifecycleObserver
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.iip.common.util.NetworkUtil
import com.intuit.iip.common.util.TimedMeasurement
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.android.unlock.FidoApplicationUnlockActivity
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class AppSessionController(
	private val appLifecycleController: AppLifecycleController,
	private val applicationContext: Context,
	private val sessionPolicy: SessionPolicy?,
	coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
	/**
	 * No code here cancels this scope, so the collector and any launched handlers live as long as
	 * the controller does.
	 */
	private val coroutineScope = CoroutineScope(coroutineDispatcher)
	/**
	 * Set once by startAppSession and never reset here, so a second call cannot register a second
	 * observer or collector.
	 */
	private var isAppUnlockEnabled: Boolean = false
	private var identityClient: IdentityClient? = null
	lateinit var authClient: AuthorizationClient
	internal lateinit var metricsContext: MetricsContext
	// Prevents more than one unlock flow from being triggered at the same time.
	internal var isInAppProtectionInProgress: Boolean = false

	/**
	 * identityClient and authClient are reassigned before the guard returns, so on a repeat call
	 * later callbacks use the new client while event tracking stays on the first.
	 */
	fun startAppSession(identityClient: IdentityClient) {
		this.identityClient = identityClient
		this.authClient = identityClient.authorizationClient

		if (isAppUnlockEnabled) {
			Logger.getInstance().logDebug("startAppSession has already been called!")
			return
		}

		metricsContext = MetricsContext(MetricsScreenId.APPLICATION_UNLOCK.value, authClient._offeringId)
		isAppUnlockEnabled = true

		coroutineScope.launch {
			// collect suspends for the life of the scope, so the in-progress flag follows
			// challenge start and completion events.
			identityClient.internalEvents.collect { event ->
				when (event) {
					is InternalEvent.Fido.Challenge.Started -> {
						isInAppProtectionInProgress = true
					}
					is InternalEvent.Fido.Challenge.Completed -> {
						isInAppProtectionInProgress = false
					}
					else -> {
						// Do nothing
					}
				}
			}
		}

		(applicationContext as Application).registerActivityLifecycleCallbacks(IdentityLibrary.activityTrackerHack)

		appLifecycleController.addLifecycleObserver(object : AppLifecycleObserver {
			override fun onAppEnterForeground() {
				appEnteredForeground()
			}

			override fun onAppResume() {
				remoteSignInRedirectIfNotificationExists()
			}

			override fun onAppEnterBackground() {
				appEnteredBackground()
			}
		})
	}

	internal fun appEnteredForeground() {
		coroutineScope.launch {
			val measurement = TimedMeasurement()

			// A locked app with state APPLICATION_LOCKED needs an unlock path; if FIDO is enabled
			// it prompts, and if only pre-FIDO fingerprint locking is enabled it forces biometric
			// registration.
			if (authClient.isApplicationLockedInternal) {
				if (authClient.authorizationState == AuthorizationState.APPLICATION_LOCKED) {
					if (authClient._checkFidoEnabledInternal()) {
						triggerInAppProtection(authClient)
					} else if (authClient.isPreFidoFingerprintLockingEnabledInternal) {
						if (!isInAppProtectionInProgress) {
							startFidoApplicationUnlockActivity(FidoAuthenticatorType.BIOMETRIC, true)
						}
					} else {
						// With neither FIDO nor the legacy fingerprint lock there is no way to
						// unlock, so the session is ended.
						signOut(authClient, "Application Locked Fido not enabled")

						metricsContext.broadcastApiEvent(
							MetricsEventName.SIGN_OUT,
							mapOf(MetricsAttributeName.REASON to "Application Locked Fido not enabled"),
						)
					}
				} else {
					// The lock flag is set but the state is not APPLICATION_LOCKED, which the log
					// treats as an unexpired lock timer.
					authClient.unlockApplication()
					Logger.getInstance().logInfo("unlocking application due to lock-timer not being expired")
				}
			} else {
				// An unlocked app is checked only against the inactivity policy.
				if (didSessionPolicyExpire()) {
					signOut(authClient, "Session Policy Expired")
					metricsContext.broadcastApiEvent(
						MetricsEventName.SIGN_OUT,
						mapOf(MetricsAttributeName.REASON to "Session Policy Expired"),
					)
				}
			}

			try {
				// Clearing the stamp makes didSessionPolicyExpire return false until the next
				// background; a failure is only logged so the timing metric is still sent.
				authClient.sessionBackgroundedTimestampInternal = null
			} catch (e: Exception) {
				Logger.getInstance().log(e)
			}

			measureExecutionTime(measurement, MetricsEventName.APP_ENTERED_FOREGROUND_COMPLETED)
		}
	}

	/**
	 * Runs on every resume. It fires the first notification from this package whose title matches
	 * the remote sign-in title, then removes it.
	 */
	fun remoteSignInRedirectIfNotificationExists() {
		if (!FeatureManager.FactorsPush.isEnabled()) {
			return
		}

		(applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.let { notificationManager ->
			notificationManager.activeNotifications
				.filter { it.packageName == applicationContext.packageName }
				.firstOrNull { notification ->
					val title = applicationContext.getString(R.string.intuit_identity_remote_sign_in_notification_title, "")
					// The title resource is formatted with an empty argument, and a notification
					// matches when its title starts with the result; a missing title counts as no
					// match.
					notification.notification.extras.getString(Notification.EXTRA_TITLE)?.startsWith(title) ?: false
				}
				?.let {
					it.notification.contentIntent.send()
					// Cancelling stops the same notification from firing again on the next resume.
					notificationManager.cancel(it.tag, it.id)
				}
		}
	}

	@SuppressLint("MissingPermission")
	fun triggerInAppProtection(authClient: AuthorizationClient) {
		// The flag is set by startFidoApplicationUnlockActivity or a challenge-started event, so
		// repeated foregrounds do not stack unlock screens.
		if (isInAppProtectionInProgress) {
			return
		}

		try {
			FlightRecorder.recordLogMessage("INFO", "triggerInAppProtection", FlightRecorder.Topic.FIDO)
			// Biometric lock is on but the device no longer supports it, so the user could never
			// unlock.
			if (authClient.isBiometricLockingEnabledInternal && !BiometricUtils.isBiometricAuthSupported(applicationContext)) {
				// Biometric locking is enabled but the device no longer supports biometric auth:
				// deregister the biometric authenticator and sign out.
				CoroutineScope(Dispatchers.IO).launch {
					// Deregistration needs a live activity; if none is tracked it is skipped. It
					// runs on its own scope, so sign-out does not wait for it.
					IdentityLibrary.activityTrackerHack.activityReference.get()?.let { activity ->
						authClient.getFidoClientInternal(activity)
							.deregister(FidoAuthenticatorType.BIOMETRIC)
					}
				}

				signOut(authClient, "Biometric Auth enabled but not supported")

				metricsContext.broadcastApiEvent(
					MetricsEventName.SIGN_OUT,
					mapOf(MetricsAttributeName.REASON to "Biometric Auth enabled but not supported"),
				)
			} else {
				// Biometric wins over screen lock; with neither enabled nothing is launched and
				// the flag stays unchanged.
				val authenticatorType =
					if (authClient.isBiometricLockingEnabledInternal) {
						FidoAuthenticatorType.BIOMETRIC
					} else if (authClient.isScreenLockingEnabledInternal) {
						FidoAuthenticatorType.SCREEN_LOCK
					} else {
						return
					}

				startFidoApplicationUnlockActivity(authenticatorType, false)
			}
		} catch (identityError: Exception) {
			Logger.getInstance().logError(identityError.message)

			FlightRecorder.recordLogMessage("INFO", identityError.message ?: "No error message", FlightRecorder.Topic.FIDO)
		}
	}

	fun startFidoApplicationUnlockActivity(
		authenticatorType: FidoAuthenticatorType,
		forceRegistration: Boolean,
	) {
		// The flag is set before launching so that any concurrent trigger is ignored. In this
		// class only a Challenge.Completed event clears it.
		isInAppProtectionInProgress = true

		applicationContext.startActivity(
			Intent(applicationContext, FidoApplicationUnlockActivity::class.java).apply {
				// Required when starting an activity from an application context.
				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

				putExtra("FidoAuthenticatorType", authenticatorType)
				putExtra("ForceRegistration", forceRegistration)
			},
		)
	}

	/**
	 * Catches any Throwable so lifecycle handlers always continue to their metrics.
	 */
	fun signOut(
		authClient: AuthorizationClient,
		reason: String,
	) {
		try {
			authClient._signOutInternal(InternalSignOutReason.LibraryInitiated(reason))
		} catch (t: Throwable) {
			Logger.getInstance().log(t)
		}
	}

	internal fun appEnteredBackground() {
		coroutineScope.launch {
			val measurement = TimedMeasurement()

			Logger.getInstance().logInfo("applicationEnteredBackground")
			FlightRecorder.recordLogMessage("INFO", "applicationEnteredBackground", FlightRecorder.Topic.FIDO)

			try {
				// Stamped before the early return, so the inactivity policy is measured even after
				// a user-initiated sign-out.
				authClient.sessionBackgroundedTimestampInternal = Date()
				FlightRecorder.recordLogMessage("INFO", "isOauthSignedOut=${authClient.isOauthSignedOutInternal}", FlightRecorder.Topic.FIDO)
				FlightRecorder.recordLogMessage("INFO", "wasSignOutUserInitiated=${authClient.wasSignOutUserInitiatedInternal}", FlightRecorder.Topic.FIDO)

				// The user signed out explicitly, so there is no session to lock.
				if (authClient.isOauthSignedOutInternal && authClient.wasSignOutUserInitiatedInternal) {
					return@launch
				}

				FlightRecorder.recordLogMessage("INFO", "isFidoEnabled=${authClient._checkFidoEnabledInternal()}", FlightRecorder.Topic.FIDO)
				// The lock flag and ApplicationLocked event are what appEnteredForeground later
				// checks to decide on prompting.
				if (authClient._checkFidoEnabledInternal()) {
					authClient.lockApplication()
					authClient.internalIdentityEvents.emit(InternalEvent.ApplicationLocked)

					FlightRecorder.recordLogMessage("INFO", "Application Locked", FlightRecorder.Topic.FIDO)
				}
			} catch (t: Throwable) {
				Logger.getInstance().log(t)

				signOut(authClient, "Fido Lock Error")

				metricsContext.broadcastError(
					MetricsEventName.SIGN_OUT,
					this::class.java.`package`?.name,
					t,
					mapOf(MetricsAttributeName.REASON to "Fido Lock Error"),
				)
			}

			measureExecutionTime(measurement, MetricsEventName.APP_ENTERED_BACKGROUND_COMPLETED)
		}
	}

	/**
	 * stop() gives the elapsed time, sent as a string with the current network type under the
	 * given event name.
	 */
	internal fun measureExecutionTime(
		timedMeasurement: TimedMeasurement,
		eventName: MetricsEventName,
	) {
		val map =
			mapOf(
				MetricsAttributeName.NETWORK_TYPE to NetworkUtil.getNetworkConnectionType(applicationContext),
				MetricsAttributeName.TIME_MEASUREMENT to timedMeasurement.stop().toString(),
			)
		metricsContext.broadcastApiEvent(eventName, map)
	}

	/**
	 * authClient's policy decides whether a check happens, while the constructor's policy, if set,
	 * supplies the duration. For example, 15 minutes gives 900,000 ms, and a stamp 16 minutes old
	 * gives 960,000 > 900,000, so the result is true. A 90-second policy truncates to 1 minute, or
	 * 60,000 ms. With no stamp the result is false.
	 */
	fun didSessionPolicyExpire(): Boolean {
		authClient.sessionPolicy?.maxInactivityDuration?.let {
			val currentDate = Date()
			val lastBackgroundDate =
				try {
					authClient.sessionBackgroundedTimestampInternal ?: return false
				} catch (e: Exception) {
					Logger.getInstance().log(e)
					return false
				}

			val msTilExpire = (sessionPolicy?.maxInactivityDuration ?: it).inWholeMinutes * 60 * 1000

			return (currentDate.time - lastBackgroundDate.time) > msTilExpire
		}

		return false
	}
}
