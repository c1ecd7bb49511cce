/*
 * Gathers app-to-app SSO replies from other enrolled apps over targeted broadcasts and hands them
 * back to suspending callers. Each instance stamps its outgoing intents with its own UUID, and
 * onReceive drops any reply carrying a different one before routing by action to the user or
 * auth-code handler. getSsoUsers sends a fetch request to every other enrolled app, then suspends
 * on a deferred that completes once each of those apps has answered or been found to have no
 * receiver. getAuthCode asks one source app for a code and suspends on a second deferred. Both
 * deferreds complete only once, so one instance serves one user fetch and one auth-code request,
 * and replies reach it only while it is registered, for example with intentFilter.
 */
package com.intuit.iip.appsso

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IntuitAppReference
import com.intuit.identity.Logger
import com.intuit.identity.compat.queryBroadcastReceiversCompat
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class AppSsoResponseBroadcastReceiver(
    private val authorizationClient: AuthorizationClient,
    private val uuid: String = UUID.randomUUID().toString()
) : BroadcastReceiver() {

    /**
     * Counts apps already accounted for, whether by a reply or by having no receiver; both
     * handleFetchUsersResponse and getSsoUsers increment it toward the enrolled-app count minus
     * one.
     */
    private var ssoUserCount = 0
    private val deferredSsoUsers = CompletableDeferred<List<AppSsoUser>>()
    private val deferredAuthCode = CompletableDeferred<String?>()
    private val foundSsoUsers = mutableListOf<AppSsoUser>()

    companion object {
        const val EXTRA_SSO_USER_DATA = "com.intuit.iip.appsso.SSO_USER_DATA"
        const val EXTRA_SSO_USER_FAILURE = "com.intuit.iip.appss.SSO_USER_FAILURE"
        const val EXTRA_AUTH_CODE = "com.intuit.iip.appsso.SSO_AUTH_CODE"
        const val EXTRA_AUTH_CODE_FAILURE = "com.intuit.iip.appsso.AUTH_CODE_ERR"
        internal const val EXTRA_UUID = "com.intuit.iip.appsso.UUID"
        internal const val INTENT_FETCH_USERS_SUCCESS_ACTION = "com.intuit.iip.appsso.FETCH_USERS_SUCCESS_ACTION"
        internal const val INTENT_FETCH_USERS_FAILURE_ACTION = "com.intuit.iip.appsso.FETCH_USERS_FAILURE_ACTION"
        internal const val INTENT_AUTH_CODE_FAILURE_RESPONSE_ACTION = "com.intuit.iip.appsso.AUTH_CODE_FAILURE_RESPONSE_ACTION"
        internal const val INTENT_AUTH_CODE_SUCCESS_RESPONSE_ACTION = "com.intuit.iip.appsso.AUTH_CODE_SUCCESS_RESPONSE_ACTION"

        // Milliseconds, as withTimeout expects: 60 s for an auth code, 2 s by default for the user
        // fetch.
        private const val AUTH_CODE_TIMEOUT: Long = 60000
        private const val DEFAULT_FETCH_SSO_USERS_TIMEOUT: Long = 2000

        val intentFilter = IntentFilter().apply {
            addAction(INTENT_FETCH_USERS_SUCCESS_ACTION)
            addAction(INTENT_FETCH_USERS_FAILURE_ACTION)
            addAction(INTENT_AUTH_CODE_FAILURE_RESPONSE_ACTION)
            addAction(INTENT_AUTH_CODE_SUCCESS_RESPONSE_ACTION)
        }

        // The intents built here name an explicit component, so a non-empty result means the
        // target package declares that receiver class.
        fun isBroadcastReceiverAvailable(context: Context, intent: Intent): Boolean {
            val resolveInfo = context.packageManager.queryBroadcastReceiversCompat(intent)
            return !resolveInfo.isEmpty()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A reply with no UUID extra, or one sent for another instance, is ignored. The context is
        // never read, so a null context is harmless.
        if (intent == null || uuid != intent.getStringExtra(EXTRA_UUID)) {
            Logger.getInstance().logError("Sent and received UUIDs do not match.")
            return
        }
        // Any other action is dropped without logging.
        when (intent.action) {
            INTENT_FETCH_USERS_SUCCESS_ACTION, INTENT_FETCH_USERS_FAILURE_ACTION -> {
                handleFetchUsersResponse(intent)
            }
            INTENT_AUTH_CODE_SUCCESS_RESPONSE_ACTION, INTENT_AUTH_CODE_FAILURE_RESPONSE_ACTION -> {
                handleAuthCodeResponse(intent)
            }
        }
    }

    private fun handleFetchUsersResponse(intent: Intent) {
        // The safe cast turns a parcelable of another type into null, which is then handled like a
        // missing user.
        val ssoUser: AppSsoUser? = intent.getParcelableExtra<Parcelable>(EXTRA_SSO_USER_DATA) as? AppSsoUser
        val failure: String? = intent.getStringExtra(EXTRA_SSO_USER_FAILURE)

        if (ssoUser != null) {
            foundSsoUsers.add(ssoUser)
        } else if (failure != null) {
            Logger.getInstance().logError(failure)
        } else {
            // Neither a user nor a failure message was sent
            Logger.getInstance().logError("Something went wrong.")
        }

        // Every reply counts, including failures, so one failing app does not hold the wait open
        // until the timeout. With 4 enrolled apps including this one, the third counted reply
        // completes the deferred. Once the count passes the target, the equality never matches
        // again.
        ssoUserCount++
        // Minus one for current app
        if (ssoUserCount == IntuitAppReference.getAppAppSsoEnrolledApps().size - 1) {
            deferredSsoUsers.complete(foundSsoUsers)
        }
    }

    private fun handleAuthCodeResponse(intent: Intent) {
        val authCode = intent.getStringExtra(EXTRA_AUTH_CODE)
        val error = intent.getStringExtra(EXTRA_AUTH_CODE_FAILURE)
        error?.let {
            Logger.getInstance().logDebug(it)
        }
        // On failure the code extra is absent, so the deferred completes with null and getAuthCode
        // returns null at once. Only the first reply sets the result; later ones are ignored.
        deferredAuthCode.complete(authCode)
    }

    suspend fun getSsoUsers(context: Context, timeout: Long = DEFAULT_FETCH_SSO_USERS_TIMEOUT): List<AppSsoUser> {
        // Send a broadcast to all sso enrolled apps
        for (app in IntuitAppReference.getAppAppSsoEnrolledApps()) {
            // Skip sending broadcast to current app
            if (context.packageName == app.packageName) {
                continue
            }

            val fetchIntent = Intent().apply {
                // This call filters the broadcast to the specific app AND class in their manifest
                component = ComponentName(app.packageName, AppSsoBroadcastReceiver::class.java.name)
                action = "com.intuit.iip.appsso.FETCH_USERS_ACTION"
                putExtra("com.intuit.iip.appsso.EXTRA_DEST_PACKAGE_NAME", context.packageName)
                putExtra(EXTRA_UUID, uuid)
            }
            // Apps without the receiver are counted as done straight away. If none of the other
            // apps has one, the deferred is already complete before the await below.
            if (!isBroadcastReceiverAvailable(context, fetchIntent)) {
                ssoUserCount++
                // Minus one for current app
                if (ssoUserCount == IntuitAppReference.getAppAppSsoEnrolledApps().size - 1) {
                    deferredSsoUsers.complete(foundSsoUsers)
                }
                continue
            }
            context.sendBroadcast(fetchIntent)
        }
        // On timeout this returns whatever users arrived in time, which may be an empty list.
        return try {
            withTimeout(timeout) {
                deferredSsoUsers.await()
            }
        } catch (e: TimeoutCancellationException) {
            Logger.logDebug("Timed out waiting for apps to return sso users.")
            foundSsoUsers
        }
    }

    suspend fun getAuthCode(context: Context, clientId: String, ssoUser: AppSsoUser): String? {
        // An unrecognised source package is logged and yields null, and no broadcast is sent.
        val sourceAppReference = try {
            IntuitAppReference.fromPackageName(ssoUser.sourcePackageName)
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            return null
        }
        val authCodeIntent = Intent().apply {
            // This call filters the broadcast to the specific app AND class in their manifest
            component = ComponentName(sourceAppReference.packageName, AppSsoBroadcastReceiver::class.java.name)

            // This call filters the broadcast to the source app's package
            setPackage(ssoUser.sourcePackageName)

            action = "com.intuit.iip.appsso.AUTH_CODE_ACTION"
            putExtra("com.intuit.iip.appsso.EXTRA_DEST_CLIENT_ID", clientId)
            putExtra("com.intuit.iip.appsso.EXTRA_DEST_PACKAGE_NAME", context.packageName)
            putExtra("com.intuit.iip.appsso.EXTRA_TARGETED_USERNAME", ssoUser.username)
            putExtra(EXTRA_UUID, uuid)
        }
        context.sendBroadcast(authCodeIntent)
        return try {
            // Suspends for up to a minute. The result is either the code or null from a failure
            // reply.
            withTimeout(AUTH_CODE_TIMEOUT) {
                deferredAuthCode.await()
            }
        } catch (e: TimeoutCancellationException) {
            // Before returning null, a timeout metric is reported that names the source app and
            // this app.
            val metricsProperties = mapOf(
                MetricsAttributeName.APP_SSO_SOURCE_APP to sourceAppReference.displayName,
                MetricsAttributeName.APP_SSO_DESTINATION_APP to IntuitAppReference.fromPackageName(context.packageName).displayName
            )
            MetricsEventBroadcaster.broadcastEvent(
                MetricsEventName.APP_TO_APP_SSO_AUTH_CODE_TIMEOUT.value,
                metricsProperties,
                authorizationClient.offeringId,
                true
            )
            Logger.getInstance().logDebug("Auth code fetch timed out.")
            null
        }
    }
}
