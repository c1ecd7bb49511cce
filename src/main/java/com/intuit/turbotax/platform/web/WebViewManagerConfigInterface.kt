package com.intuit.turbotax.platform.web

import com.intuit.turbotax.platform.web.redirect.Redirect

/**
 * Interface for configuration parameters required to initialize WebViewManager class
 */
interface WebViewManagerConfigInterface {

    /**
     * Widget id
     */
    val widgetId: String

    /**
     * Widget version
     */
    val widgetVersion: String

    /**
     * Priority code
     */
    val priorityCode: String

    /**
     * Feature flag interface for different flags related to web views
     */
    interface FeatureFlag {
        /**
         * These flags are read through this nested interface, so a single object can carry every
         * web view toggle.
         */
        val isDebugBuild: Boolean
        val isStrictSSLCheckEnabled: Boolean
        val isProductionConfiguration: Boolean
        val isAuthHydrationEnabled: Boolean
        val isWebViewPerformanceEnabled: Boolean
        val isTtoAppPreloadEnabled: Boolean
    }

    /**
     * The flags are supplied as one object rather than as separate properties on this interface.
     */
    val featureFlags: FeatureFlag

    /**
     * Web app name
     */
    val webAppName: String

    /**
     * MyTT page url
     */
    val myTtPageUrl: String

    /**
     * MyTT SSO endpoint url
     */
    val myTtSsoEndpointUrl: String

    /**
     * Whether the user is going through the Hydration Flow
     */
    val isUserInHydrationFlow: Boolean

    /**
     * MyTT token
     */
    val myTtToken: String

    /**
     * Supported URL redirections
     */
    val supportedUrlRedirections: List<Redirect>

    /**
     * Hydration Page Url
     */
    val hydrationUrl: String

    /**
     * URL for the preload, kept apart from hydrationUrl and myTtPageUrl.
     */
    val unifiedAppPreloadUrl: String
}
