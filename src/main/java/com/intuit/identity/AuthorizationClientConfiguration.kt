package com.intuit.identity

/**
 * Configuration for the authorization client.
 *
 * @property applicationDisplayName application display name
 * @property licenseAgreementUrl license agreement URL
 * @property privacyStatementUrl privacy statement URL
 */
data class AuthorizationClientConfiguration(
    val applicationDisplayName: String,
    val licenseAgreementUrl: String,
    val privacyStatementUrl: String?,
)
