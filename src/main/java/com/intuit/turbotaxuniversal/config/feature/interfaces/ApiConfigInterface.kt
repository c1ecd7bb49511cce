/*
 * Declares the keys, account names and IDs that callers read for outside services. Every member is
 * read-only.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface ApiConfigInterface {
    val simpleAuthApiKey: String
    /**
     * Unlike the other members this ID is typed Int, not String.
     */
    val glanceGroupId: Int
    val facebookAppId: String

    val pngApiKey: String
    val kochavaAppId: String
    val analyticsAppId: String
    val appDynamicsApiKey: String
    val appDynamicsAppKey: String
    val appDynamicsAccountName: String
    val gcmProjectNumber : String
}
