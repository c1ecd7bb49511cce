/*
 * Contract for every URL, host, URI and file name the app reads, implemented by UrlConfig.
 */
package com.intuit.fullservice.config.feature

interface UrlConfigInterface {
    val dataApiUrl: String
    val uxoNavigationHost: String
    /**
     * The mixed naming styles are part of the contract, so implementers must override these exact
     * names, and renaming one means changing UrlConfig and every caller.
     */
    val UNIFIED_APP_PRELOAD_URL: String
    val XPERIENCE_ORCHESTRATOR: String
    val ttoEasyExtensionUrl: String
    val liveCommunityUrl: String
    val turboTaxAppIntentUrl: String
    val turboTaxAppUrl: String
    val settingAboutIntuitUrl: String
    val settingPrivacyUrl: String
    val settingTermsConditionsUrl: String
    val settingNoticesFileName: String
    val settingLegalUrl: String
    val cgCommerceApiUrl: String
    val interviewServiceUrl: String
    val conversationUrl: String
    val tritonUrl: String
    val consumerOnboardingUrl: String
    val fileContentUri: String
    val identityWebServerUrl: String
    val taxFilingHost: String
    val taxDocumentHost: String
    val itsDeductibleWebUrl: String
    val taxCasterAppUrl: String
    val mintAppUrl: String
    val mintAppIntentUrl: String
    val tritonDeepLinkUrl: String
    val taxCasterAppIntentUrl: String
}
