/*
 * Supplies the web view manager with its settings by reading them from the injected URL, MyTT,
 * feature-flag and app config interfaces and from the global Configuration. Most getters read
 * their source on every access, so later config changes show up in the returned values. The three
 * Redirect rules built in this class are created once at construction and appended after the
 * shared TTMobileRedirect entries in supportedUrlRedirections. The widget id follows the auth
 * hydration flag.
 */
package com.intuit.turbotaxuniversal.tax.webview

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.web.WebViewManagerConfigInterface
import com.intuit.turbotax.platform.web.redirect.DefaultRedirectType
import com.intuit.turbotax.platform.web.redirect.Redirect
import com.intuit.turbotax.platform.web.redirect.RedirectRule
import com.intuit.turbotax.platform.web.redirect.RedirectType
import com.intuit.turbotaxuniversal.config.Configuration

class WebViewManagerRepository(
    private val urlConfigInterface: UrlConfigInterface,
    private val myTtConfigInterface: MyTtConfigInterface,
    private val featureFlagConfigInterface: FeatureFlagConfigInterface,
    private val appConfigInterface: AppConfigInterface
) : WebViewManagerConfigInterface {

    /**
     * Matches any URL that contains the share endpoint URL; the endpoint is read once, when the
     * repository is constructed.
     */
    private val redirectShare = Redirect(
        RedirectType.Custom("share"),
        RedirectRule.Contains(urlConfigInterface.shareEndpointUrl)
    )
    private val myTtRedirect = Redirect(
        RedirectType.Custom("myTt"),
        RedirectRule.AndList(
            listOf(
                RedirectRule.ContainsNot(myTtConfigInterface.pageUrl),
                RedirectRule.OrList(
                    rules = listOf(
                        RedirectRule.Contains(myTtSsoEndpointUrl),
                        RedirectRule.StartsWith("ttu://MyTT"),
                        RedirectRule.Contains("myturbotax.intuit.com")
                    )
                )
            )
        )
    )
    /**
     * A URL that contains any one of these substrings is opened in the device's web browser
     * instead of the web view.
     */
    private val redirectOpenInBrowser = Redirect(
        RedirectType.Default(DefaultRedirectType.LAUNCH_WEB_BROWSER),
        RedirectRule.OrList(
            listOf(
                RedirectRule.Contains("corp/taxid.jsp"),
                RedirectRule.Contains("corp/auditdefense.jsp"),
                RedirectRule.Contains("corp/guarantees.jsp"),
                RedirectRule.Contains("1901504-what-is-the-turbotax-audit-support-guarantee"),
                RedirectRule.Contains("selfemployed.intuit.com"),
                RedirectRule.Contains("intuit.taxaudit.com/standard-audit-defense-membership-agreement"),
                RedirectRule.Contains("1899456-why-aren-t-all-my-banks-from-mint-listed-when-i-try-to-import-into-turbotax"),
                RedirectRule.Contains("www.eta-find.gov/eta/"),
                RedirectRule.Contains("intuit.taxaudit.com"),
                RedirectRule.Contains("why-choose-turbotax/audit-support.jsp"),
                RedirectRule.Contains(".google.com"),
                RedirectRule.Contains("quickbooks.intuit.com"),
                RedirectRule.Contains("toptenreviews.com"),
                RedirectRule.Contains("turbotax.intuit.com"),
            )
        )
    )

    /**
     * Returns the same preload URL as unifiedAppPreloadUrl.
     */
    override val hydrationUrl: String get() {
        return urlConfigInterface.unifiedAppPreloadUrl
    }

    override val myTtToken: String get() {
        return myTtConfigInterface.token
    }

    override val priorityCode: String get() {
        return appConfigInterface.customerSource
    }

    override val unifiedAppPreloadUrl: String get() {
        return urlConfigInterface.unifiedAppPreloadUrl
    }

    override val myTtPageUrl: String get() {
        return myTtConfigInterface.pageUrl
    }

    /**
     * Comes from the global Configuration object, not from the injected interfaces.
     */
    override val myTtSsoEndpointUrl: String get() {
        return Configuration.myttSsoEndpointUrl
    }

    /**
     * Each access builds a new object, and each of its flags reads its source again on every read;
     * isDebugBuild is always false.
     */
    override val featureFlags: WebViewManagerConfigInterface.FeatureFlag get() {
        return object : WebViewManagerConfigInterface.FeatureFlag {
            override val isAuthHydrationEnabled: Boolean
                get() = featureFlagConfigInterface.isAuthHydrationEnabled
            override val isTtoAppPreloadEnabled: Boolean
                get() = featureFlagConfigInterface.isTtoAppPreloadEnabled
            override val isWebViewPerformanceEnabled: Boolean
                get() = featureFlagConfigInterface.isWebViewPerformanceEnabled
            override val isProductionConfiguration: Boolean
                get() = appConfigInterface.isProductionConfiguration
            override val isDebugBuild: Boolean
                get() = false
            override val isStrictSSLCheckEnabled: Boolean
                get() = featureFlagConfigInterface.isStrictSSLCheckEnabled
        }
    }

    /**
     * Depends only on the auth hydration flag, so it stays in step with
     * featureFlags.isAuthHydrationEnabled.
     */
    override val isUserInHydrationFlow: Boolean get() {
        return featureFlagConfigInterface.isAuthHydrationEnabled
    }

    /**
     * Gives "Hydrated_MainWebView" while auth hydration is enabled and "MainWebView" otherwise.
     */
    override val widgetId: String get() {
        return if (isUserInHydrationFlow) {
            "Hydrated_MainWebView"
        } else {
            "MainWebView"
        }
    }

    /**
     * Provides the supported redirections for the TTU Mobile app.
     * These are the URL redirections that the WebViewManager will handle when a user navigates to a URL that matches the rules defined in each Redirect object.
     * The Url matching uses contains and startsWith matching.
     * @return A list of Redirect objects.
     */
    override val supportedUrlRedirections: List<Redirect> get() {
        // Builds a new list on each access, with the shared TTMobileRedirect entries first and
        // this class's share, MyTT and browser rules last.
        return listOf(
            TTMobileRedirect.beacon,
            TTMobileRedirect.ezExtension,
            TTMobileRedirect.signOut,
            TTMobileRedirect.appStoreReview,
            TTMobileRedirect.amend,
            TTMobileRedirect.externalLink,
            TTMobileRedirect.appSettings,
            TTMobileRedirect.finishAndFile,
            TTMobileRedirect.downloadPdf,
            TTMobileRedirect.delegatedUser,
            TTMobileRedirect.addState,
            TTMobileRedirect.sharey,
            TTMobileRedirect.launchApp,
            TTMobileRedirect.documentUpload,
            TTMobileRedirect.recaptcha,
            TTMobileRedirect.sessionEvent,
            TTMobileRedirect.error,
            redirectShare,
            myTtRedirect,
            redirectOpenInBrowser
        )
    }

    /**
     * The web app name and the widget version are fixed constants.
     */
    override val webAppName: String get() {
        return "TTUWebWidgets"
    }

    override val widgetVersion: String get() {
        return "1.0.0"
    }
}
