package com.intuit.spc.authorization

/**
 * Configuration used by AuthService.
 * @property applicationDisplayName Branding to display in AuthService UI
 * @property licenseAgreementUrl Legal URL to display in AuthService UI
 * @property privacyStatementUrl Legal URL to display in AuthService UI
 */
data class AuthorizationClientConfiguration(val applicationDisplayName: String, val licenseAgreementUrl: String, val privacyStatementUrl: String)
