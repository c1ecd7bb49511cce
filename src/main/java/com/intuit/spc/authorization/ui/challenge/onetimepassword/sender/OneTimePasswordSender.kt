package com.intuit.spc.authorization.ui.challenge.onetimepassword.sender

import android.os.Parcelable

import com.intuit.spc.authorization.AuthorizationClient

/**
 * Interface for a class that sends a one-time password.
 */
internal interface OneTimePasswordSender : Parcelable {
    /**
     * Sends a one-time password using the given [authClient].
     *
     * @return The [SendOneTimePasswordResult] from the request.
     * @throws Exception if an error occurs.
     */
    suspend fun sendOneTimePassword(authClient: AuthorizationClient): SendOneTimePasswordResult
}
