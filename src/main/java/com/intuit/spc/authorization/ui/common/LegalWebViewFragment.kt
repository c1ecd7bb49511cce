/*
 * Shows the page named by the ARG_URL argument in a WebView and keeps every later navigation
 * inside that same WebView, logging loads and errors. The view binding exists only between
 * onCreateView and onDestroyView. startWebView runs from onViewCreated so it can use the binding,
 * configures the settings and client, and then loads the initial URL. The back button pops the
 * parent back stack.
 */
package com.intuit.spc.authorization.ui.common

import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.annotation.RequiresApi
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.iip.common.util.safePopParentBackStack
import com.intuit.spc.authorization.databinding.LegalWebviewBinding
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.common.DefensiveURLSpan.Companion.ARG_URL

class LegalWebViewFragment : BaseAuthorizationClientActivityFragment() {

    private val logger = TaggedIdentityLogger("Identity/Legal/WebView")

    //<editor-fold desc="Binding">
    private var _binding: LegalWebviewBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window; callbacks that may run
     * outside it check _binding directly instead.
     */
    private val binding get() = _binding!!
    //</editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, but its view is still rebuilt, so
        // onViewCreated loads the initial URL again each time.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        //<editor-fold desc="Binding">
        _binding = LegalWebviewBinding.inflate(inflater, container, false)
        val view = binding.root
        //</editor-fold>

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must follow view creation because startWebView reads the binding.
        startWebView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        //<editor-fold desc="Binding">
        _binding = null
        //</editor-fold>
    }

    private fun startWebView() {

        // The argument is required, because the final loadUrl asserts it is non-null.
        val initialUrl = requireArguments().getString(ARG_URL)

        // This WebView switch applies process-wide, so the testing configuration controls
        // debugging for every WebView in the app.
        WebView.setWebContentsDebuggingEnabled(
            authorizationClient.testingConfiguration.isWebContentsDebuggingEnabled)

        // Enables scripts and DOM storage, and useWideViewPort makes the WebView honour the page's
        // viewport meta tag.
        binding.legalWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
        }

        binding.legalWebView.webViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView, url: String) {
                logger.d("onLoadResource: $url")
            }

            // Every parameter is nullable here, so the log uses safe calls for the error code,
            // description and failing URL.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                logger.e("onReceivedError: errorCode=${error?.errorCode}, " +
                        "description=${error?.description}, failingUrl=${request?.url}")
            }

            // Only logs the status and reason; the WebView still shows whatever error body the
            // server returned.
            @RequiresApi(VERSION_CODES.M)
            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest,
                errorResponse: WebResourceResponse) {
                val requestUrl = request.url.toString()
                logger.e("onReceivedHttpError: statusCode=${errorResponse.statusCode}, " +
                        "reason=${errorResponse.reasonPhrase}, requestUrl=$requestUrl")
            }

            override fun onPageFinished(view: WebView, url: String) {
                logger.d("onPageFinished: $url")
            }

            // Returning true stops the WebView's own handling, and the URL is reloaded into the
            // same WebView, so links never leave this fragment. The _binding check skips loading
            // when the view has already been destroyed.
            @RequiresApi(VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?):
                    Boolean {
                // This logs the URL being requested; the URL that loads is
                // request.url.
                logger.d("shouldOverrideUrlLoading: ${request?.url}")

                if (this@LegalWebViewFragment._binding != null) {
                    binding.legalWebView.loadUrl(request?.url.toString())
                }

                return true
            }

            // The pre-API-24 overload, with the same in-place loading and destroyed-view check.
            @Deprecated("Deprecated in API 24")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                logger.d("shouldOverrideUrlLoading: $url")

                if (this@LegalWebViewFragment._binding != null) {
                    binding.legalWebView.loadUrl(url)
                }

                return true
            }
        }

        // Runs after the client is installed, so redirects and link taps from the first page
        // already pass through the overrides above.
        binding.legalWebView.loadUrl(initialUrl!!)
    }

    override fun backButtonClicked(backButton: ImageButton) {
        safePopParentBackStack()
    }

}
