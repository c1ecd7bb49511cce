package com.intuit.spc.authorization.ui.challenge.selectaccount

import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserExtInfo
import com.intuit.spc.authorization.handshake.internal.http.requests.selectAccounts
import com.intuit.spc.authorization.handshake.internal.http.requests.verifySignInChallengeCode
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.MfaOption
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifyOneTimePasswordResult

/**
 * A [SelectAccountChallengeHandler] that retrieves and selects accounts through [HttpClient] requests.
 */
internal class LegacySelectAccountHandler(
  private val httpClient: HttpClient,
) : SelectAccountChallengeHandler {
  /**
   * The digital identity candidates are ignored here; the account list always comes from the
   * selectAccounts request.
   */
  override suspend fun retrieveAccounts(
    digitalIdentities: List<SignInOption.SignInDigitalIdentityCandidate>?
  ): List<UserExtInfo> = selectAccounts(httpClient)

  override suspend fun selectAccount(
    account: Account,
    optionId: String
  ): AuthResult {
    // The selected account's user id is sent as the challenge token value for the select account
    // option.
    val challengeToken = ChallengeToken(MfaOption.SELECT_ACCOUNT, account.userId)
    // The result is mapped by the when below, which has a branch only for Passed and
    // RequiresEvaluation.
    val result = verifySignInChallengeCode(httpClient, challengeToken, isCgSelectAccount = true)
    return when (result) {
      is VerifyOneTimePasswordResult.Passed -> AuthResult.Passed(
        userIdentifierInfo = UserIdentifierInfo(
          username = account.displayName,
          userId = account.userId,
          maskedPhoneNumber = false,
        )
      )

      is VerifyOneTimePasswordResult.RequiresEvaluation -> {
        // Further evaluation is reported with no challenge options, so the caller cannot offer a
        // follow-up challenge from this result.
        AuthResult.ChallengeRequired(
          challengeOptions = emptyList(),
          userIdentifierInfo = UserIdentifierInfo(
            username = account.displayName,
            userId = account.userId,
            maskedPhoneNumber = false,
          )
        )
      }
    }
  }
}
