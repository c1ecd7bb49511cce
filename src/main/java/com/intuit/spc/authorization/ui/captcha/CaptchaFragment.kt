package com.intuit.spc.authorization.ui.captcha

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import com.intuit.identity.InternalEvent
import com.intuit.identity.Logger
import com.intuit.spc.authorization.databinding.CaptchaWebviewBinding
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment

/**
 * Shows the CAPTCHA page of the sign-in service in a web view. When the page is solved it
 * redirects to the redirect URL with the token, which is published as
 * [InternalEvent.ReCaptcha.Completed] (and handed to a [CaptchaCompletionHandler] target
 * fragment); leaving the screen publishes [InternalEvent.ReCaptcha.Canceled].
 */
class CaptchaFragment : BaseAuthorizationClientActivityFragment() {

    /** Where the CAPTCHA was asked for, which decides where the user goes once it is done. */
    enum class CaptchaFlowType {
        /** Asked for by an API call; the screen closes when the challenge ends. */
        API_CAPTCHA,

        /** Asked for by the sign-up screen, which is shown again when the challenge ends. */
        SIGN_UP_CAPTCHA
    }

    companion object {
        internal const val ARG_CAPTCHA_FLOW_TYPE = "captcha_flow_type"
        internal const val ARG_CAPTCHA_CALLING_CONTEXT = "ARG_CAPTCHA_CALLING_CONTEXT"

        /** Name of the query parameter of the redirect that carries the CAPTCHA token. */
        internal const val TOKEN_QUERY_PARAMETER = "captcha_token"

        @JvmStatic
        fun newInstance(configuration: CaptchaConfiguration): CaptchaFragment =
            CaptchaFragment().apply { arguments = configuration.bundle }

        /** The CAPTCHA page for [callingContext], asking to come back to [redirectUrl]. */
        internal fun captchaPageUrl(captchaBaseUrl: String, offeringId: String, redirectUrl: String, callingContext: String?): String =
            Uri.parse(captchaBaseUrl).buildUpon()
                .appendQueryParameter("offering_id", offeringId)
                .appendQueryParameter("redirect_uri", redirectUrl)
                .apply { if (callingContext != null) appendQueryParameter("calling_context", callingContext) }
                .build()
                .toString()

        /**
         * Loads [url] into [webView] and calls [onToken] with the token once the page redirects to
         * [redirectUrl]; a redirect without a token calls [onCanceled].
         */
        @SuppressLint("SetJavaScriptEnabled")
        internal fun loadCaptchaPage(
            webView: WebView,
            progress: ProgressBar,
            url: String,
            redirectUrl: String,
            onToken: (String) -> Unit,
            onCanceled: () -> Unit
        ) {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val target = request.url
                    if (!target.toString().startsWith(redirectUrl)) {
                        return false
                    }
                    val token = target.getQueryParameter(TOKEN_QUERY_PARAMETER)
                    if (token.isNullOrEmpty()) onCanceled() else onToken(token)
                    return true
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    progress.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    progress.visibility = View.GONE
                }
            }
            webView.loadUrl(url)
        }
    }

    private var _binding: CaptchaWebviewBinding? = null
    private val binding get() = _binding!!

    /** Set once the challenge ended, so it is reported only once. */
    private var isFinished = false

    private val flowType: CaptchaFlowType
        get() = arguments?.getSerializable(ARG_CAPTCHA_FLOW_TYPE) as? CaptchaFlowType ?: CaptchaFlowType.API_CAPTCHA

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CaptchaWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val configurationUtil = authorizationClient.configurationUtilInternal
        val callingContext = (arguments?.getSerializable(ARG_CAPTCHA_CALLING_CONTEXT) as? CaptchaCallingContext)?.name
        loadCaptchaPage(
            binding.webview,
            binding.captchaProgress,
            captchaPageUrl(configurationUtil.signInCaptchaUrl, authorizationClient._offeringId, configurationUtil.redirectUrl, callingContext),
            configurationUtil.redirectUrl,
            onToken = { token -> finishCaptcha(token) },
            onCanceled = { finishCaptcha(null) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun backButtonClicked(backButton: ImageButton) {
        finishCaptcha(null)
    }

    /** Reports the result ([token] null when canceled) and leaves the screen. */
    private fun finishCaptcha(token: String?) {
        if (isFinished) return
        isFinished = true
        val events = authorizationClient.internalIdentityEvents
        val completionHandler = targetFragment as? CaptchaCompletionHandler
        if (token != null) {
            Logger.getInstance().logDebug("Captcha - completed")
            events.tryEmit(InternalEvent.ReCaptcha.Completed(token))
            completionHandler?.captchaCompleted(token)
        } else {
            Logger.getInstance().logDebug("Captcha - canceled")
            events.tryEmit(InternalEvent.ReCaptcha.Canceled)
            completionHandler?.captchaCancelled()
        }
        when (flowType) {
            CaptchaFlowType.API_CAPTCHA -> authorizationClientActivityInteraction.activityShouldFinish(this)
            CaptchaFlowType.SIGN_UP_CAPTCHA -> parentFragmentManager.popBackStack()
        }
    }
}
