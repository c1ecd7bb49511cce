package com.intuit.fullservice.config

/**
 * Provides environment level urls for the e2e environment.
 */
internal object E2EEnvironmentConfigConstant : LocalConfigInterface {
    /**
     * False marks this environment as non-production for any code that branches on IS_PROD.
     */
    override val IS_PROD = false
    override val MYTT_PAGE_URL: String = "https://portal.example"
    override val MYTT_ENDPOINT_URL: String = "https://portal-api.example"
    override val TTO_SRS_HOST: String = "https://sessionrouting-e2e.example"
    override val IUS_WEB_SERVER_URL: String = "https://accounts-e2e.example"
    override val UXO_NAVIGATION_HOST: String = "https://uxorchestration-e2e.example"
    override val CONSUMER_TAX_DOCUMENTS_URL =
        "https://documents-e2e.example"
    override val TAX_FILING_ELECTRONIC_PRINT_URL = "https://filing-e2e.example"
    /**
     * Already carries a query parameter (useWebShell=true), so anything added after it must start
     * with & rather than ?.
     */
    override val UNIFIED_APP_PRELOAD_URL = "https://app-e2e.example/app/preload?useWebShell=true"
    /**
     * The value keeps the literal token, giving ty<TAX_YEAR_IDENTIFIER>usinde2e, not a real year.
     */
    override val TTO_SRS_ALIAS =
            "ty${TAX_YEAR_IDENTIFIER_PARAM}usinde2e"
    override val MYTT_TOKEN: String = "qbn.ptc.token"
    override val DATA_API_URL = "https://data-e2e.example/graphql"
    override val FIRM_ID = "13563577446165049"
    override val XPERIENCE_ORCHESTRATOR = "https://lxor-e2e.example"
    override val ITS_DEDUCTIBLE_WEB_URL =
        "https://product.example/personal-taxes/itsdeductible/"
    override val TAX_CASTER_APP_URL =
        "https://play.google.com/store/apps/details?id=com.intuit.mobile.taxcaster&hl=en"
    override val TAX_CASTER_APP_INTENT_URL =
        "market://details?id=com.intuit.mobile.taxcaster"
    override val MINT_APP_URL =
        "https://play.google.com/store/apps/details?id=com.mint&hl=en"
    override val MINT_APP_INTENT_URL =
        "market://details?id=com.mint"
    override val TTO_EASY_EXTENSION =
        "https://dev2.product.example/irs-tax-extensions/index.jsp?ex=standard"
    override val LIVE_COMMUNITY_URL =
        "https://community.example/community/support/help/03/313"
    override val TURBO_TAX_INTENT_URL = "market://details?id=com.intuit.turbotax.mobile"
    override val TURBO_TAX_URL =
        "https://play.google.com/store/apps/details?id=com.intuit.turbotax.mobile&hl=en"
    override val ABOUT_INTUIT_URL = "https://about.example/"
    override val PRIVACY_URL = "https://www.example/privacy/"
    override val TERMS_CONDITIONS_URL =
        "https://product.example/corp/license/online/"
    /**
     * A bare file name, not a URL like the values around it.
     */
    override val NOTICES_FILENAME =
        "SettingsNotices.html"
    override val LEGAL_URL = "https://www.example/legal/"
    override val SMARTLOOK_ENABLED = true
    override val CG_COMMERCE_API_URL = "https://commerce-e2e.example"
    override val INTERVIEW_SERVICE_URL = "https://interview-e2e.example"
    override val CONVERSATION_URL = "https://conversations-e2e.example"
    override val TRITON_URL = "https://chat-e2e.example"
    override val TRITON_DEEP_LINK_URL = "turbotax://product.example/expert/chat?toTriton=true"

    override val SPANISH_CONVERSATION_EXPERIENCE_ID = "37d195d3-f713-4029-b295-c49d5c804445" //SPANISH CONVERSATION EXPERIENCE ID
    override val TRITON_EXPERT_EXPERIENCE_ID = "af2e358a-1032-11ec-9e93-0603515f39c9" //TRITON EXPERT EXPERIENCE ID
    override val TRITON_TIP_EXPERIENCE_ID = "53f9bfb5-c490-4c86-bbb0-1e1fefa7a7d8" // TRITON TIP EXPERIENCE Id
    override val CONSUMER_ONBOARDING_URL =
        "https://onboarding-e2e.example"
    /**
     * Ends with a slash, so a path segment can follow directly.
     */
    override val FILE_CONTENT_URI = "content://com.intuit.turbotax.mobile.files/"
}
