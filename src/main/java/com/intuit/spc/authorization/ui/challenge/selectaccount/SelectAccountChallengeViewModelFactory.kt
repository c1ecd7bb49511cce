/*
 * Builds SelectAccountChallengeViewModel instances for a ViewModelProvider and picks the
 * account-selection handler from the identity client's service API version. The handler is created
 * lazily on the first create call, then shared by every view model this factory makes.
 */
package com.intuit.spc.authorization.ui.challenge.selectaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.account.AccountFilter
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.handshake.internal.http.HttpClient

internal class SelectAccountChallengeViewModelFactory(
    private val identityClient: IdentityClient,
    private val httpClient: HttpClient,
    private val accountExclusionFilter: AccountFilter?,
    private val metricsContext: MetricsContext
) : ViewModelProvider.Factory {

    /**
     * As an expression, this when must cover every version value, and it runs only once, on first
     * access.
     */
    private val selectAccountHandler: SelectAccountChallengeHandler by lazy {
        when (identityClient.identityServiceAPIVersion) {
            // Default and V1 share the HttpClient-based handler; only V2 uses the handler built on
            // the identity client.
            IdentityConfiguration.IdentityServiceAPIVersion.Default,
            IdentityConfiguration.IdentityServiceAPIVersion.V1 -> {
                // Use the legacy select account handler built around IUS
                LegacySelectAccountHandler(httpClient)
            }
            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
               GraphQLSelectAccountHandler(identityClient)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is SelectAccountChallengeViewModel or one of its supertypes, so the
        // unchecked cast to T holds.
        if (modelClass.isAssignableFrom(SelectAccountChallengeViewModel::class.java)) {
            return SelectAccountChallengeViewModel(selectAccountHandler, accountExclusionFilter, metricsContext) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
