package com.intuit.identity.appsso

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.util.registerReceiverCompat
import com.intuit.iip.appsso.AppSsoResponseBroadcastReceiver
import com.intuit.iip.appsso.AppSsoUser

/**
 * Performs an asynchronous check to determine if the Application is capable of performing App to App SSO
 * on behalf of an authorized user.
 *
 * @param timeout - The number of milliseconds to wait for a response.
 *
 * @return True if the calling application is capable of attempting App to App SSO on behalf of an authorized user,
 * False otherwise.
 *
 * This API will only indicate that App to App SSO is possible.
 *
 * The most recently used signed-in [AppSsoUser] found by this call is saved on the client and reused
 * by later calls without waiting for another response.
 */
public suspend fun AuthorizationClient.canAttemptAppToAppSso(timeout: Long = 2_000): Boolean {
    // A non-null username means the client is signed in, and then this always returns false, even
    // when a cached appSsoUser exists.
    if (username != null) {
        // App to App SSO is only supported if the client is in a signed out state.
        return false
    }

    if (appSsoUser != null) {
        // If the AppSsoUser is already set, then we can perform App to App SSO and have already retrieved the eligible App to App SSO User.
        return true
    }

    // The receiver is registered before asking for users so responses arriving during the wait are
    // delivered to it.
    val broadcastReceiver = AppSsoResponseBroadcastReceiver(this)
    contextInternal.registerReceiverCompat(broadcastReceiver, AppSsoResponseBroadcastReceiver.intentFilter)

    try {
        // Checks and caches the available AppSsoUsers
        val appSsoUsers = broadcastReceiver.getSsoUsers(contextInternal, timeout)

        // Compare the lastAccessDateTime from each AppSsoUser to get the most recently used one
        appSsoUser = appSsoUsers
            .filter { appSsoUser -> appSsoUser.isSignedIn && appSsoUser.lastAccessDateTime != null }
            .maxByOrNull { appSsoUser -> appSsoUser.lastAccessDateTime!! }
    } finally {
        // Unregistering happens after the wait and selection finish, or when either of them fails
        // or is cancelled.
        contextInternal.unregisterReceiver(broadcastReceiver)
    }

    return appSsoUser != null
}
