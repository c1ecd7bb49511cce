package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest.Edge
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest.IdentityCredential.EmailCredential
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest.IdentityCredential.PasswordCredential
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest.IdentityCredential.PhoneCredential
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption

/**
 * Builds the challenge list in edge order; edges of other credential types are skipped, so an
 * empty or unmatched list gives an empty result.
 */
private fun mapEdgesToChallengeOptions(edges: List<Edge>): List<ChallengeOption> {
    val challengeOptions = mutableListOf<ChallengeOption>()
    for (edge in edges) {
        if (edge.node is EmailCredential) {
            challengeOptions.add(
                ChallengeOption(
                    challengeType = AuthChallenge.EMAIL_OTP,
                    deliveryTarget = (edge.node as EmailCredential).emailAddress
                )
            )
        } else if (edge.node is PhoneCredential) {
            // One phone credential yields two options, SMS then voice, both to the same number;
            // two phones give four entries.
            challengeOptions.addAll(
                listOf(
                    ChallengeOption(
                        challengeType = AuthChallenge.SMS_OTP,
                        deliveryTarget = (edge.node as PhoneCredential).phoneNumber
                    ),
                    ChallengeOption(
                        challengeType = AuthChallenge.VOICE_OTP,
                        deliveryTarget = (edge.node as PhoneCredential).phoneNumber
                    )
                )
            )
        } else if (edge.node is PasswordCredential) {
            // Password options carry no delivery target, and several password edges produce
            // duplicate entries.
            challengeOptions.add(
                ChallengeOption(
                    challengeType = AuthChallenge.PASSWORD
                )
            )
        }
    }
    return challengeOptions
}
