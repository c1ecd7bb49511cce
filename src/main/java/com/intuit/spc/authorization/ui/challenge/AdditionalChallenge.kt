/*
 * Defines the closed set of follow-up challenges that a challenge screen can request. Each case
 * carries only the data its follow-up needs.
 */
package com.intuit.spc.authorization.ui.challenge

import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo

internal sealed class AdditionalChallenge {
	object PostAuthChallenges : AdditionalChallenge()

	data class PostAuthPasswordChallenge(val authResult: AuthResult) : AdditionalChallenge()
	/**
	 * Unlike the digital identity case, the user identifier here is optional and defaults to null.
	 */
	data class PostGoogleAuthenticatorChallenge(
		val challengeOptions: List<ChallengeOption>,
		val userIdentifierInfo: UserIdentifierInfo? = null
	) : AdditionalChallenge()
	data class PostAuthDigitalIdentityChallenge(
		val challengeOptions: List<ChallengeOption>,
		val userIdentifierInfo: UserIdentifierInfo
	) : AdditionalChallenge()
}
