/*
 * Serializable request data in which securityCategory defaults to SecurityCategory.Orange's text
 * and redirectUri defaults to a fixed native redirect. scopes has no default, so callers must pass
 * it even when it is null.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import com.intuit.identity.SecurityCategory
import kotlinx.serialization.Serializable

@Serializable
data class Intent(
    val appGroup: String,
    val assetAlias: String,
    val securityCategory: String = SecurityCategory.Orange.text,
    val scopes: List<String>?,
    val redirectUri: String = "https://oauth2.intuit.com/nativeredirect/v1",
    val principalAccounts: List<PrincipalAccountInput>? = null
)
