/*
 * Holds two GraphQL selection-set fragments as compile-time string constants, to be spliced into
 * larger query or mutation text. Both request the same fields: access and refresh tokens with
 * their lifetimes in seconds, the digital identity and the principal accounts. They differ only in
 * the root field they select.
 */
@file:JvmName("OAuth2SessionKt")

package com.intuit.identity.feature.sio.http.graphql.models.common

/**
 * GraphQL ignores commas and whitespace, so the different comma placement and raw indentation in
 * the two fragments do not change what is selected.
 */
const val IntermediateOAuth2Session = """
        intermediateOAuth2Session {
            accessToken {
                token,
                expiresInSeconds
            },
            refreshToken {
                token,
                expiresInSeconds
            }
            digitalIdentity {
                username,
                usernameMachineGenerated,
                pseudonymId
            }
            principalAccounts {
                accountId,
                trustedImpersonator,
                accountType,
                profileId
            }
        }
    """

/**
 * A field changed here but not in the fragment above makes the two session responses diverge.
 */
const val OAuth2SessionMutation = """
        oauth2Session {
            accessToken {
                token,
                expiresInSeconds
            },
            refreshToken {
                token,
                expiresInSeconds
            },
            digitalIdentity {
                username,
                usernameMachineGenerated,
                pseudonymId
            }
            principalAccounts {
                accountId,
                trustedImpersonator,
                accountType,
                profileId
            }
        }
    """
