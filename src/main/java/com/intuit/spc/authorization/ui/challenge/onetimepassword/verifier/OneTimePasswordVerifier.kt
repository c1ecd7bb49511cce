package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import android.os.Parcelable

import com.intuit.identity.IdentityClient
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction.ChallengeType

/**
 * Implementations are Parcelable so a verifier can be carried across Android component boundaries
 * and restored with its state.
 */
interface OneTimePasswordVerifier: Parcelable {
  /**
   * Verifies the given one-time password.
   *
   * @param identityClient Instance of the [IdentityClient].
   * @param oneTimePassword code entered by the user.
   * @param challengeType Corresponds to the transport layer for the code delivery.
   */
  suspend fun verifyOneTimePassword(
    identityClient: IdentityClient,
    oneTimePassword: String,
    challengeType: ChallengeType
  ): VerifyOneTimePasswordResult
}
