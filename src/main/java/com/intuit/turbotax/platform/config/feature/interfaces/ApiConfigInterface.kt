/*
 * Declares the read-only API keys and identifiers that an implementation must supply, along with a
 * string-to-string map of test accounts.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface ApiConfigInterface {
    val simpleAuthApiKey: String
    val facebookAppId: String
    val glanceGroupId: Int
    val analyticsAppId: String
    val gcmProjectNumber: String
    val pngApiKey: String
    val pngOfferingId: String
    val kochavaAppId: String
    val testEasyAccounts: Map<String, String>
}
