/*
 * Contract for fetching the user's accounts, optionally narrowed by digital identity candidates,
 * and for signing in with a chosen account, optionally tied to an option id.
 */
package com.intuit.spc.authorization.ui.challenge.selectaccount

import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption.SignInDigitalIdentityCandidate
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserExtInfo

internal interface SelectAccountChallengeHandler {

    suspend fun retrieveAccounts(digitalIdentities: List<SignInDigitalIdentityCandidate>? = null): List<UserExtInfo>

    suspend fun selectAccount(account: Account, optionId: String? = null): AuthResult
}
