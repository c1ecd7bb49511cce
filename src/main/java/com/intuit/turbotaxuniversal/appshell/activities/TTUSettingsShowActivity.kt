package com.intuit.turbotaxuniversal.appshell.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.intuit.turbotax.mobile.databinding.SettingsShowBinding
import com.intuit.turbotaxuniversal.appshell.utils.Constants
import com.intuit.turbotaxuniversal.base.BaseTTUActivity

/**
 * Shows one settings page (legal, notices, terms, privacy, about) or a developer-options page in a
 * web view. WEB_URL is either a web address or the name of a local HTML file in the app's assets
 * (the notices row passes "SettingsNotices.html"); SETTING_NAME, when given, is the toolbar title;
 * ALLOW_BACK lets back close the screen even while a sign-out runs.
 */
class TTUSettingsShowActivity : BaseTTUActivity() {

    private lateinit var binding: SettingsShowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra(Constants.INTENT_KEY_SETTING_NAME)?.let { setupChildActivityToolbar(it) }
        setAllowBackNavigation(intent.getBooleanExtra(Constants.INTENT_KEY_ALLOW_BACK, false))

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBarSettings.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBarSettings.visibility = View.GONE
            }
        }
        val url = intent.getStringExtra(Constants.INTENT_KEY_WEB_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.webview.loadUrl(resolveUrl(url))
    }

    override fun onNavigateBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override val currentScreenId: String
        get() = "TTUSettingsShow"

    companion object {
        private const val ASSET_URL_PREFIX = "file:///android_asset/"

        /**
         * A value with a scheme (http, https, file ...) loads as it is; a bare file name is a page
         * in the app's assets.
         */
        fun resolveUrl(url: String): String =
            if (url.contains("://")) url else ASSET_URL_PREFIX + url
    }
}
