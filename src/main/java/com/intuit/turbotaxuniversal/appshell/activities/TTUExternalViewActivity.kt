/*
 * Shows an external web page in a web view after fetching an authorization header and seeding
 * cookies from it. onCreate reads the required url extra, picks a toolbar title and asks the auth
 * manager for headers asynchronously. A valid result hops to the UI thread to configure the web
 * view, set cookies and load the url. An authorization error finishes the activity. Back
 * navigation tears the web view down before delegating to the normal back handling.
 */
package com.intuit.turbotaxuniversal.appshell.activities

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.MyttplayerExternalViewBinding
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotaxuniversal.appshell.auth.callbacks.AuthorizationCheckCallback
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TTUExternalViewActivity : Hilt_TTUExternalViewActivity(), AuthorizationCheckCallback{
    private lateinit var binding: MyttplayerExternalViewBinding

    @Inject
    lateinit var myTtConfiguration: MyTtConfigInterface

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Lazy so the injected configuration is read only on first use, after injection has happened.
     * The key ends with " = ", so the value is appended straight after it.
     */
    private val cookieAuthKey: String by lazy {
        "${myTtConfiguration.token} = "
    }

    private val cookieAppIdKey: String by lazy {
        "${myTtConfiguration.token}.appId = "
    }

    private lateinit var url: String
    private var webCookieManager: CookieManager? = null

    override val currentScreenId: String = "ExternalView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyttplayerExternalViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // requireNotNull throws if the extras or the "url" string are missing, so the activity
        // fails at creation instead of showing an empty page.
        url = requireNotNull(intent.extras?.getString("url"))
        // Stays -1 only for an empty url. A url containing "benefitassist" gets the benefit assist
        // title, and any other url gets the back title.
        var toolbarTitle = -1
        if (url.isNotEmpty()) {
            toolbarTitle = if (url.contains("benefitassist")) {
                R.string.benefit_assist
            } else {
                R.string.back
            }
        }

        setupChildActivityToolbar(toolbarTitle)
        // This activity is the callback, so the result arrives in onValidAuthorization or
        // onAuthorizationCheckError.
        authManager.getAuthorizationHeaderAsync(this)
    }

    private fun populateExternalContent(authHeader: Map<String, String>?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // A scale of 0 lets the web view use its default scale, which works with the overview mode
        // and wide viewport settings above.
        binding.webView.setInitialScale(0)
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // DOM storage is on only for urls containing "benefitassist" or "health-care" and stays
        // off for every other page.
        binding.webView.settings.domStorageEnabled = url.contains("benefitassist") || url.contains("health-care")

        // A null or empty header map finishes the activity, and no cookies are set.
        if (authHeader.isNullOrEmpty()) {
            finish()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(this)
            webCookieManager = CookieManager.getInstance()
            webCookieManager?.setAcceptCookie(true)
            // Drops the first seven characters of the Authorization value, so "Bearer abc" yields
            // "abc". The !! throws if a non-empty map lacks that key.
            val authKey = authHeader["Authorization"]!!.substring(7)
            val encodedAppID = "YOUR_APP_ID"
            val domain = "domain=.alpha-site.example; path=/"

            // Each cookie string has the form "<key><value>; domain=...; path=/", which scopes it
            // to every path on that domain.
            val cookie1 = "$cookieAuthKey$authKey; $domain"
            webCookieManager?.setCookie(".alpha-site.example", cookie1)
            val cookie2 = "$cookieAppIdKey$encodedAppID; $domain"
            webCookieManager?.setCookie(".alpha-site.example", cookie2)

            webCookieManager?.setCookie(
                ".alpha-site.example",
                "$IS_TTU; $domain"
            )

            // The isttu and mtt.token flag cookies are set on both domains, while the auth and app
            // id cookies go only to the first.
            webCookieManager?.setCookie(
                ".beta-site.example",
                "$IS_TTU; domain=.beta-site.example; path=/"
            )

            webCookieManager?.setCookie(
                ".alpha-site.example",
                "$MOCK_MTT_TOKEN; $domain"
            )

            webCookieManager?.setCookie(
                ".beta-site.example",
                "$MOCK_MTT_TOKEN; domain=.beta-site.example; path=/"
            )

            // Flushes the cookies set above before the page load below requests them.
            cookieSyncManager.sync()
            CookieManager.getInstance().setAcceptCookie(true)
        }
        binding.webView.loadUrl(url)
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }


            // Logs the failing url and the primary error code, then closes the activity. The
            // handler is never told to proceed, so the page is not shown.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                loggingDelegate.get().log(
                    LogLevelType.error,
                    "ssl_error",
                    mapOf(
                        "url" to error.url,
                        "errorType" to error.primaryError.toString()
                    )
                )
                finish()
            }
        })
    }

    override fun onValidAuthorization(authHeaders: Map<String, String>) {
        // the headers come on the authentication delegate's worker thread; the web view takes calls on the main thread only
        runOnUiThread { populateExternalContent(authHeaders) }
    }

    override fun onAuthorizationCheckError() {
        finish()
    }

    /**
     * The web view is destroyed first, so it stops loading and releases its resources before the
     * activity leaves.
     */
    override fun onNavigateBack() {
        destroyWebView()
        onBackPressed()
    }

    /**
     * Detaches the web view from its container first, then blanks the page and pauses it. destroy
     * comes last because the view cannot be used after that call.
     */
    private fun destroyWebView() {
        binding.webViewContainer.removeAllViews()
        binding.webView.apply {
            clearHistory()
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroyDrawingCache()
            destroy()
        }
    }

    /**
     * IS_TTU and MOCK_MTT_TOKEN are full name=value cookie pairs, which is why they are set
     * without a key prefix.
     */
    companion object {
        private const val COOKIE_APPID_VALUE = "YOUR_APP_ID"
        private const val IS_TTU = "isttu=true"
        private const val MOCK_MTT_TOKEN = "mtt.token=true"
    }
}
