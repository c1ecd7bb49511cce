/*
 * Supplies Android's ViewModelProvider with a VerifyPasswordChallengeViewModel built from the
 * constructor's client, credentials flag and metrics context, and rejects any other requested
 * class.
 */
package com.intuit.spc.authorization.ui.challenge.verifypassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.analytics.MetricsContext

internal class VerifyPasswordChallengeViewModelFactory(
    private val authClient: AuthorizationClient,
    private val userClientCredentials: Boolean,
    private val metricsContext: MetricsContext,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because isAssignableFrom passes only when T is
     * VerifyPasswordChallengeViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(VerifyPasswordChallengeViewModel::class.java))
            VerifyPasswordChallengeViewModel(authClient, userClientCredentials, metricsContext) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
}
