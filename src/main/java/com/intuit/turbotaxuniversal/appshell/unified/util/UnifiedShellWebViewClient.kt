/*
 * Decides, for each navigation in the shell's web view, whether the app handles the URL itself or
 * lets the web view load it. It also logs load and SSL errors as event records, keeps the view
 * visible, and injects a shell script after pages load. Both shouldOverrideUrlLoading overloads
 * feed processOverrideUrls. That method checks the URL against prefixes and substrings in a fixed
 * order and either builds a Redirect name/data pair for the listener or hands the URL to
 * FnfRedirectHandler or TtuRedirectHandler. Returning true tells the WebView the URL was consumed,
 * and false lets it load normally. Both onReceivedError overloads turn nulls into defaults and
 * share processOnReceivedError.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.unified.handler.FnfRedirectHandler
import com.intuit.turbotaxuniversal.appshell.unified.handler.TtuRedirectHandler
import com.intuit.turbotaxuniversal.appshell.unified.listener.WebViewClientListener
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.utils.FileIO
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.utils.isNotEmpty
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.startup.StartupEvents

/**
 * The activity supplies the application context, the dialogs, the session manager and the
 * handlers' host, and callBack receives every redirect name and data built here.
 */
class UnifiedShellWebViewClient(val activity: BaseTTUActivity, private val callBack: WebViewClientListener) : WebViewClient() {

    /**
     * Handle a redirect from the unified shell.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String):Boolean {
        // A RuntimeException is reported to instrumentation first and then rethrown, so the
        // WebView still sees the failure.
        try {
            return processOverrideUrls(url)
        } catch (e: RuntimeException) {
            InstrumentationCallbacks.webViewCrashed(this, e)
            throw e
        }
    }

    /**
     * Handle a redirect from the unified shell.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL becomes an empty string, which processOverrideUrls answers with
        // false, so the WebView loads the request itself.
        val url = request?.url?.toString() ?: ""
        return processOverrideUrls(url)
    }

    /**
     * Called when the page starts loading
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The view is made visible on every page start, not only the first one.
        view?.visibility = View.VISIBLE
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Called when the page finishes loading
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // Instrumentation is told before any other work, so the page finish is recorded even if a
        // later step throws.
        InstrumentationCallbacks.onPageFinishedCalled(this, view, url)

        try {
            if(view != null) {
                view.visibility = View.VISIBLE
            }

            super.onPageFinished(view, url)

            // The script is injected only while a hosted shell is assigned; otherwise the page is
            // left as loaded.
            if(ShellUtil.isHostedShellAssigned) {
                loadMobileShellJS(view)
            }
        } catch(e: RuntimeException) {
            InstrumentationCallbacks.webViewCrashed(this, e)
            throw e
        }
    }

    /**
     * Load the mobile-shell.js script if not already loaded by the unified shell
     */
    private fun loadMobileShellJS(view: WebView?) {
        val context = activity.applicationContext

        // The asset is read on every call and pasted into the JavaScript string before it runs,
        // even when the page-side guard then skips insertion. A top-level var in evaluated script
        // becomes a window property, so a second call on the same page finds
        // window.mobileShellScript set and does nothing, while a new page gets the script again.
        val payload = """
            if (!window.mobileShellScript) {
                var mobileShellScript = document.createElement("script");
                const mobileShellJSText = document.createTextNode(`${FileIO.readFileFromAsset("mobile-shell.js", context)}`);
                mobileShellScript.appendChild(mobileShellJSText);
                document.body.appendChild(mobileShellScript);
            }
            
        """.trimIndent()

        // This is the preferred method to run script as if it were inline
        view?.evaluateJavascript(payload, null)
    }

    /**
     * Overrides WebView.onReceivedError() - allows you to handle the errors as you
     * see fit
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        try {
            // A missing error maps to WebViewClient.ERROR_UNKNOWN, so the shared handler always
            // receives a code.
            val errorCode = error?.errorCode ?: ERROR_UNKNOWN
            val description = error?.description?.toString() ?: ""
            val failingUrl = request?.url?.toString() ?: ""
            // Unlike the legacy overload, this one does not call super before logging.
            processOnReceivedError(errorCode, description, failingUrl)
        } catch(e: RuntimeException) {
            InstrumentationCallbacks.webViewCrashed(this, e)
            throw e
        }
    }

    /**
     * Legacy error callback, used before Android M
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        try {
            // The default behaviour runs first, then the same logging and dialog rule as the newer
            // overload.
            super.onReceivedError(view, errorCode, description, failingUrl)
            processOnReceivedError(errorCode, description ?: "", failingUrl ?: "")
        } catch(e: RuntimeException) {
            InstrumentationCallbacks.webViewCrashed(this, e)
            throw e
        }
    }

    /**
     * Keeps the web view visible while resources load
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        view?.visibility = View.VISIBLE

    }

    /**
     * Callback when receiving SSL errors in the web view. The error is logged and the load is
     * cancelled; the SSL error dialog is shown when strict SSL check is enabled.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        try {
            // Each piece is built by string concatenation, so a null error or certificate shows up
            // as the text "null" rather than failing. For example, a missing error gives "
            // SSLErrorUrl=null ^".
            val sslDetailsParams = " SSLErrorUrl=" + error?.url + " ^"
            val sSSLPrimaryErrorParams = " SSL_primary_Error=" + error?.primaryError + " ^"
            val sValidNotAfterDateParams = " SSL_ValidNotAfterDate=" + error?.certificate?.validNotAfterDate + " ^"
            val sValidNotBeforeDateParams = " SSL_ValidNotBeforeDate=" + error?.certificate?.validNotBeforeDate

            val sErrorDetail = sslDetailsParams + sSSLPrimaryErrorParams + sValidNotAfterDateParams + sValidNotBeforeDateParams
            val additionalDetails = "view_url=" + view?.url + " ^ " + "SSL_Error_details=" + sErrorDetail + " ^ " +
                    "strictSSLCheckEnabled=${Configuration.featureFlag.isStrictSSLCheckEnabled}";
            // The record holds the view's current URL, the certificate details and the flag value,
            // joined by " ^ " separators.
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ON_WEB_VIEW_SSL_ERROR, additionalDetails = additionalDetails)

            // The flag only decides whether the dialog is shown; the call to super below runs in
            // both cases.
            if( Configuration.featureFlag.isStrictSSLCheckEnabled) {
                // SSL error dialog
                activity.showFragmentDialog(1047)
            }
            // the default implementation cancels the load
            super.onReceivedSslError(view, handler, error)
        } catch(e: RuntimeException) {
            InstrumentationCallbacks.webViewCrashed(this, e)
            throw e
        }
    }

    /**
     * Handle the various redirects from the unified shell; returns true when the url was handled here
     */
    private fun processOverrideUrls(url: String):Boolean {
        // An empty URL skips all checks and falls through to return false.
        if (url.isNotEmpty()) {
            val uri = Uri.parse(url)
            // The breadcrumb uses the loggable form of the URL rather than the raw one.
            AppMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE,"TaxReturnActivity.getWebView().shouldOverrideUrlLoading( ${TTUGeneralUtil.getLoggableUrl(url)})")

            // Branches are tried top to bottom and the first match wins. A URL containing the
            // share endpoint goes to the browser even if it also starts with a shell prefix.
            val redirect = when {
                url.contains(Configuration.url.shareEndpointUrl) -> {
                    // share links are opened in the browser
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_GENERIC_REDIRECT, additionalDetails = "redirect=$url")
                    Redirect(BROWSER_LINK_REDIRECT, url)
                }
                ttuRedirect(url) -> {
                    when {
                        fnfRedirect(url) -> {
                            // FNF URLs are passed to FnfRedirectHandler and reported as consumed;
                            // the listener is not called for them.
                            uri?.let { FnfRedirectHandler(activity).handleFNFRedirects(it) }
                            return true
                        }
                        // The substring tests in this block run in order, so a URL containing both
                        // "sharey" and "documentUpload" is treated as sharey.
                        url.contains(DELEGATED_USER_REDIRECT) -> {
                            // The delegated flag is set on the shared model before the listener
                            // hears about the redirect.
                            AppDataModel.getInstance().isTaxPrepDelegated = true
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_DELEGATED_USER_REDIRECT, additionalDetails = "redirect=$url")
                            // The delegated and sharey redirects pass empty data, while the upload
                            // and launch redirects pass the full URL.
                            Redirect(DELEGATED_USER_REDIRECT, "")
                        }
                        url.contains(SHAREY_REDIRECT) -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_SHAREY_REDIRECT, additionalDetails = "redirect=$url")
                            Redirect(SHAREY_REDIRECT, "")
                        }
                        url.contains(TAXDOC_UPLOAD_REDIRECT) -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TAXDOC_UPLOAD_REDIRECT, additionalDetails = "redirect=$url")
                            Redirect(TAXDOC_UPLOAD_REDIRECT, url)
                        }

                        url.contains(LAUNCH_APP_REDIRECT) -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_LAUNCH_APP_REDIRECT, additionalDetails = "redirect=$url")
                            Redirect(LAUNCH_APP_REDIRECT, url)
                        }
                        else -> {
                            // Any shell URL not matched above is handed to TtuRedirectHandler
                            // along with the activity's session manager and reported as consumed.
                            TtuRedirectHandler(activity, callBack).handleRedirect(activity.sessionManager, url)
                            return true
                        }
                    }
                }
                // Reached only for URLs that are neither share links nor shell URLs. Any URL
                // containing "getPdf", whatever its scheme, lands here.
                url.contains(PDF_REDIRECT) -> {
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_REDIRECT_PDF)
                    Redirect(PDF_REDIRECT, url)
                }
                // This prefix covers both http and https.
                url.startsWith("http") -> {
                    when {
                        // This must come before the EZE check. The ignorable URL "…/eze/#ttl"
                        // contains EZE_REDIRECT, so with the order swapped it would become an EZE
                        // redirect instead of a normal load inside MyTT.
                        isIgnorableLink(url) -> {
                            // set the flag to be on MyTT
                            AppDataModel.getInstance().setIsInUnifiedShell(false)
                            UnifiedShellData.getInstance().isInMyTT = true
                            return false
                        }
                        // The SSO endpoint is tested before the general MyTT endpoint, so a URL
                        // matching both becomes a native redirect rather than an in-view load.
                        url.contains(Configuration.getMyttSsoEndpointUrl(activity)) -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_MYTT_SSO_REDIRECT, additionalDetails = "redirect=$url")
                            Redirect(MYTT_REDIRECT, "")
                        }

                        url.contains(EZE_REDIRECT) -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_EZE_REDIRECT, additionalDetails = "redirect=$url")
                            Redirect(EZE_REDIRECT, "")
                        }
                        // MyTT URLs are only logged; returning false lets the web view load them.
                        url.contains(Configuration.myTt.endpointUrl) -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_MYTT_REDIRECT, additionalDetails = "redirect=$url")
                            return false
                        }
                        // Audio challenge links go to the listener with their URL instead of
                        // loading in the view.
                        url.startsWith("https://www.google.com/recaptcha/api/audio.mp3?") -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_REDIRECT_RECAPTCHA)
                            Redirect(RECAPTCHA_REDIRECT, url)
                        }
                        // This runs after the recaptcha check, so a recaptcha audio link is not
                        // sent to the browser even though it contains ".google.com".
                        isKnownExternalLink(url) -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_KNOWN_REDIRECT, additionalDetails = "redirect=$url")
                            Redirect(BROWSER_LINK_REDIRECT, url)
                        }
                        else -> {
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_REDIRECT_UNKNOWN_URL, additionalDetails = "redirect=$url")
                            return false  // the web view loads unknown urls itself
                        }
                    }
                }
                else -> return false
            }

            // Reached only by branches that built a Redirect; every branch that returns early
            // skips the listener.
            handleTtuRedirect(redirect)
            return true
        }
        return false
    }


    /**
     * Shared method that processes onReceivedError() and onReceivedError methods
     * (see above)
     */
    private fun processOnReceivedError(errorCode: Int, description: String, failingUrl: String) {
        // The failing URL goes through the loggable-URL helper, while the description is recorded
        // as given.
        val additionalDetails = "errorCode=$errorCode" + " ^ " + "description=$description" + " ^ " + "failingUrl=" + TTUGeneralUtil.getLoggableUrl(failingUrl)
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ON_WEB_VIEW_ERROR, additionalDetails = additionalDetails  )
        // Only these three authentication-related codes raise the dialog; every other error is
        // logged and nothing more.
        if (errorCode == ERROR_PROXY_AUTHENTICATION || errorCode == ERROR_AUTHENTICATION || errorCode == ERROR_UNSUPPORTED_AUTH_SCHEME) {
            // no internet dialog
            activity.showFragmentDialog(1036)
        }
    }

    /**
     * True if the url contains one of the known external links that open in the browser
     */
    fun isKnownExternalLink(url: String): Boolean {
        // The list is rebuilt on each call. Matching is a plain substring test, so a fragment
        // found anywhere in the URL counts, including inside the path or query.
        val knownExternalLinks = listOf(
                "corp/taxid.jsp",
                "corp/auditdefense.jsp",
                "corp/guarantees.jsp",
                "1901504-what-is-the-turbotax-audit-support-guarantee",
                "selfemployed.intuit.com",
                "intuit.taxaudit.com/standard-audit-defense-membership-agreement",
                "1899456-why-aren-t-all-my-banks-from-mint-listed-when-i-try-to-import-into-turbotax",
                "www.eta-find.gov/eta/",
                "intuit.taxaudit.com",
                "why-choose-turbotax/audit-support.jsp",
                ".google.com",
                "quickbooks.intuit.com",
                "toptenreviews.com",
                "turbotax.intuit.com"
        )

        return knownExternalLinks.any { url.contains(it) }
    }

    /**
     * True if the url contains a link that should not be redirected
     */
    fun isIgnorableLink(url: String): Boolean {
        // The same substring rule as isKnownExternalLink applies.
        val ignorableUrls = listOf("myturbotax.intuit.com/eze/#ttl")
        return ignorableUrls.any { url.contains(it) }
    }

    /**
     * The listener gets the redirect name and its data, which may be an empty string.
     */
    private fun handleTtuRedirect(redirect: Redirect) {
        callBack.onTtuRedirect(redirect.redirectName, redirect.redirectData)
    }

    /**
     * True if the url supplied matches a TTU FnF redirect
     */
    private fun fnfRedirect(url: String): Boolean {
        // Each of these prefixes also satisfies ttuRedirect, which is why this check can be
        // reached inside that branch.
        return url.startsWith("ttu://fnf") || url.startsWith("https://www.intuit.com/fnf")
                || url.startsWith("https://ttu:fnf")
    }

    /**
     * True if the url supplied matches a TTU redirect (pre-query params)
     */
    private fun ttuRedirect(url: String): Boolean {
        // Only the start of the URL is compared, so query parameters never affect the match.
        return url.startsWith("ttu://") || url.startsWith("https://www.intuit.com") || url.startsWith("https://ttu:")
    }


    /**
     * Redirect names passed to the listener. Several of them also serve as the substrings that
     * processOverrideUrls looks for in the URL.
     */
    companion object {
        const val ADD_STATE_REDIRECT = "addState"
        const val MYTT_REDIRECT = "myTtRedirect"
        const val SHAREY_REDIRECT = "sharey"
        const val PDF_REDIRECT = "getPdf"
        const val RECAPTCHA_REDIRECT = "recaptchaRedirect"
        const val EZE_REDIRECT = "myturbotax.intuit.com/eze"
        const val BROWSER_LINK_REDIRECT = "browserLinkRedirect"
        const val APP_SETTINGS_REDIRECT = "appSettingsRedirect"
        const val LAUNCH_APP_REDIRECT = "launchApp"
        const val DELEGATED_USER_REDIRECT ="startTTOForDelegatedUsers";
        const val TAXDOC_UPLOAD_REDIRECT = "documentUpload";
        const val SMARTLOOK_REDIRECT = "smartLook";

    }
}
