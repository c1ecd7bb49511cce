/*
 * Builds the account list for the select account challenge from sign-in digital identity
 * candidates, then signs in the chosen account through the injected IdentityClient.
 * retrieveAccounts maps each candidate to a UserExtInfo. selectAccount hands the account's id and
 * the option id to the client. No state is kept beyond the client.
 */
package com.intuit.spc.authorization.ui.challenge.selectaccount

import com.intuit.identity.IdentityClient
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.spc.authorization.handshake.internal.http.data.ius.AuthOfferingUsage
import com.intuit.spc.authorization.handshake.internal.http.data.ius.User
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserExtInfo

/**
 * A [SelectAccountChallengeHandler] that uses [IdentityClient] to sign-in the user.
 *
 * @property identityClient [IdentityClient] used to sign-in to a digital identity candidate.
 */
internal class GraphQLSelectAccountHandler(
  private val identityClient: IdentityClient,
) : SelectAccountChallengeHandler {
  /**
   * A null candidate list yields an empty list rather than null.
   */
  override suspend fun retrieveAccounts(
    digitalIdentities: List<SignInOption.SignInDigitalIdentityCandidate>?
  ): List<UserExtInfo> = digitalIdentities?.map {
    // Only display name and legacy auth id fill User; its other three fields stay null. The last
    // sign-in date becomes epoch milliseconds, or null when absent.
    UserExtInfo(
      user = User(
        it.displayName,
        it.legacyAuthId,
        null,
        null,
        null
      ),
      authOfferingUsage = AuthOfferingUsage(
        lastAccessTimestamp = it.lastSignInDate?.toEpochMilliseconds(),
      )
    )
  } ?: emptyList()

  override suspend fun selectAccount(
    account: Account,
    optionId: String?
  ): AuthResult {
    // The account's userId is sent as the legacy auth id, and a null optionId is passed through
    // unchanged.
    return identityClient.signInWithDigitalIdentity(
      legacyAuthId = account.userId,
      optionId = optionId
    )
  }
}
