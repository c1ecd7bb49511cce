/*
 * Runs a sign-in through an external identity provider for the workforce tenant, either inside an
 * embedded WebView or through ExternalIdentitySSOResource, as chosen by a boolean fragment
 * argument. onViewCreated switches the client to the workforce namespace and prepares cookies,
 * then initiateIntuitWorkforceSignIn records the provider in secure data, activates the client
 * when needed, and calls signInWithExternalProvider. On the WebView path, a redirect to the app's
 * own scheme is handed to another activity and this activity finishes. Failures go through
 * handleError, whose dialog returns the screen to its sign-in button, and the back button removes
 * the WebView before it leaves the screen.
 */
package com.intuit.spc.authorization.ui.signin.intuitworkforce

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton

import androidx.browser.customtabs.CustomTabsCallback

import com.intuit.identity.IdentityTenant
import com.intuit.identity.InternalEvent
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.iip.common.DialogWrapper
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentSignInIntuitWorkforceBinding
import com.intuit.spc.authorization.handshake.internal.http.requests.activateClientAsync
import com.intuit.spc.authorization.handshake.internal.security.SecureDataProperties
import com.intuit.spc.authorization.resource.ExternalIdentitySSOResource
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment

import java.io.UnsupportedEncodingException

import kotlin.text.equals

class IntuitWorkforceSignInFragment : BaseAuthorizationClientActivityFragment() {

    companion object {
        /**
         * Argument key read in both onViewCreated and signInWithExternalProvider, each time
         * defaulting to false when the key is absent.
         */
        private const val ARG_USE_STICKY_SESSION = "ARG_USE_STICKY_SESSION"

        /**
         * Storing the flag in the arguments bundle lets it survive fragment recreation;
         * requireArguments elsewhere throws if the fragment was built without arguments.
         */
        fun newInstance(useStickySession: Boolean): IntuitWorkforceSignInFragment {
            return IntuitWorkforceSignInFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_USE_STICKY_SESSION, useStickySession)
                }
            }
        }
    }

    private var _viewBinding: FragmentSignInIntuitWorkforceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the backing field is null outside
     * that window and this getter asserts non-null.
     */
    private val viewBinding get() = _viewBinding!!

    private val dialogWrapper by lazy {
        DialogWrapper(requireContext())
    }

    /**
     * Computed once, so the URL loaded into the WebView is the same string that onReceivedError
     * compares against.
     */
    internal val intuitWorkforceSignInUrl by lazy {
        authorizationClient.retrieveIntuitWorkforceSignInUrl()
    }

    private val metricsContext by lazy {
        MetricsContext(
            screenId = MetricsScreenId.INTUIT_WORKFORCE_SIGN_IN.value,
            offeringId = authorizationClient._offeringId
        )
    }

    /**
     * A GONE WebView means the user is on the button state, so back leaves the screen; otherwise
     * back only returns to the button rather than stepping through web history.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        // Determine whether WebView is visible or not. If it isn't visible, finish activity. If it is
        // visible, hide it and re-show the sign in button.
        if (viewBinding.intuitWorkforceWebView.visibility == View.GONE) {
            dismissKeyboardAndGoBack()
            authorizationClientActivityInteraction.activityShouldFinish(this)
        } else {
            hideWebViewAndShowSignInButton()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        // Reading the lazy resource here creates it if the WebView path never did, so this needs
        // the activity to still be attached.
        intuitWorkforceSSOResource.unbindCustomTabsService()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignInIntuitWorkforceBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set meta data webview debug:
        if (authorizationClient.testingConfiguration.isWebContentsDebuggingEnabled) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Get the cookie manager instance for the webview
        val cookieManager = CookieManager.getInstance()

        // Absent argument means false, which selects the WebView path.
        val useStickySession = requireArguments().getBoolean(ARG_USE_STICKY_SESSION, false)

        // Use the Intuit Workforce tenant's namespace
        authorizationClient.namespaceId = IdentityTenant.IntuitWorkforce.namespaceId

        cookieManager.setAcceptThirdPartyCookies(viewBinding.intuitWorkforceWebView, true)

        // Warm-up is requested before the flow starts so the sticky-session resource can be ready
        // when signInWithExternalProvider calls it.
        if (useStickySession) {
            intuitWorkforceSSOResource.warmUpChromeTab()
        }
        // Sign-in starts as soon as the view exists; the button only restarts it after an error or
        // a back press.
        initiateIntuitWorkforceSignIn()

        // Configure sign in button
        configureThirdPartySignInButtons()

        // Broadcast screen loaded metrics
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded(
                attributes = authorizationClient.experimentConfiguration?.metricAttributes()
                    ?: emptyMap()
            )
        }
    }

    private fun initiateIntuitWorkforceSignIn() {
        // Records which external provider is in use before activation or sign-in begin.
        authorizationClient
            .secureDataInternal
            .transactionAsync {
                externalIdentityProvider =
                    SecureDataProperties.ExternalIdentityProvider.INTUIT_WORKFORCE
            }

        // When activation is required, sign-in waits for its completion callback, and an
        // activation failure shows the error dialog instead of loading anything.
        if (authorizationClient.isActivationRequiredInternal) {
            // activate the client before signing in
            authorizationClient.httpClientInternal.activateClientAsync(
                onComplete = {
                    signInWithExternalProvider()
                },
                onFailure = {
                    handleError()
                }
            )
        } else {
            signInWithExternalProvider()
        }
    }

    private fun signInWithExternalProvider() {
        val useStickySession = requireArguments().getBoolean(ARG_USE_STICKY_SESSION, false)

        // The sticky path delegates to the SSO resource and leaves the WebView hidden.
        if (useStickySession) {
            // use the Intuit Workforce SSO Resource to initiate the Intuit Workforce sign in flow
            intuitWorkforceSSOResource.signInWithExternalProvider()
        } else {
            // show the web view
            viewBinding.intuitWorkforceWebView.settings.javaScriptEnabled = true
            viewBinding.intuitWorkforceWebView.settings.domStorageEnabled = true
            viewBinding.intuitWorkforceWebView.visibility = View.VISIBLE
            viewBinding.intuitWorkforceSignInButton.visibility = View.GONE
            viewBinding.intuitWorkforceWebView.settings.useWideViewPort = true

            // Clear all webview cookies
            CookieManager.getInstance().removeAllCookies(null)

            viewBinding.intuitWorkforceWebView.webViewClient = object : WebViewClient() {

                override fun onLoadResource(view: WebView, url: String) {
                    Logger.getInstance().logDebug("onLoadResource - $url")
                }

                // Every failed request is logged, but only a failure of the sign-in page itself
                // shows the dialog; a failed subresource such as a script or image is just logged.
                override fun onReceivedError(
                    webView: WebView,
                    request: WebResourceRequest,
                    failure: WebResourceError
                ) {
                    val requestUrl = request.url.toString()
                    logError(failure.errorCode, failure.description.toString(), requestUrl)

                    // Only a failure of the sign in URL itself is handled as a sign in error
                    if (request.url.toString()
                            .equals(intuitWorkforceSignInUrl, ignoreCase = true)
                    ) {
                        handleError()
                    }
                }

                // Older error callback, kept for logging only; it never shows the dialog.
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    logError(errorCode, description, failingUrl)
                }

                // HTTP error responses are only logged, with the status code passed as the error
                // code, so a server error page stays on screen without the dialog.
                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    val requestUrl = request.url.toString()
                    logError(errorResponse.statusCode, errorResponse.reasonPhrase, requestUrl)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    Logger.getInstance().logDebug("webview - onPageFinished(); URL=$url")
                }

                // Every navigation passes through here, so this is where the app's redirect URL is
                // caught.
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    Logger.getInstance().logDebug("overriding URL=$url")

                    if (url.startsWith("intu" + authorizationClient.assetId + "://oauth2.intuit.com/nativeredirect/v1")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // The redirect goes out as a browsable VIEW intent, then the host activity
                        // finishes; returning true stops the WebView from trying to load the
                        // custom scheme.
                        startActivity(intent)
                        requireActivity().finish()
                        return true
                    }
                    // Any other URL is loaded explicitly in the same WebView, and returning true
                    // marks the navigation as handled here.
                    view.loadUrl(url)
                    return true
                }
            }
            viewBinding.intuitWorkforceWebView.loadUrl(intuitWorkforceSignInUrl)
        }
    }

    /**
     * All three error callbacks share this format, so HTTP status codes and WebView error codes
     * appear in the same field.
     */
    private fun logError(errorCode: Int, errorDescription: String, failingUrl: String) {
        Logger.getInstance()
            .logError("Failed to load page! - statusCode=$errorCode reason=$errorDescription requestUrl=$failingUrl")
    }

    private fun configureThirdPartySignInButtons() {
        // A tap restarts the whole flow, including the provider record and the activation check,
        // not just the page load.
        viewBinding.intuitWorkforceSignInButton.setOnClickListener {
            metricsContext.broadcastTap("Continue With Intuit Sign In")
            initiateIntuitWorkforceSignIn()
        }
    }

    internal fun handleError() {
        try {
            // No dialog is shown when the fragment is detached or hidden, for example when an
            // activation failure arrives after the user has left.
            if (isAdded && isVisible) {
                dialogWrapper.showCancelableDialog(
                    title = getString(R.string.intuit_identity_sign_in_failure),
                    message = getString(R.string.intuit_identity_webview_error_message_text)
                ) {
                    // Dismissing the dialog returns to the button state so the user can retry.
                    hideWebViewAndShowSignInButton()
                }
            }
        } catch (e: Exception) {
            // If building or showing the dialog throws, the exception is logged and the activity
            // is closed.
            Logger.getInstance().log(e)
            requireActivity().finish()
        }
    }

    private fun hideWebViewAndShowSignInButton() {
        viewBinding.intuitWorkforceWebView.visibility = View.GONE
        viewBinding.intuitWorkforceSignInButton.visibility = View.VISIBLE
    }

    /**
     * Created on first use and tied to the activity current at that moment, so the first access
     * must happen while the fragment is attached.
     */
    private val intuitWorkforceSSOResource: ExternalIdentitySSOResource
        by lazy {
            val intuitWorkforceSSOClient = object : ExternalIdentitySSOResource.IExternalIdentitySSOClient {

                override fun getExternalIdentitySignInUrl(): String? {
                    // If computing the lazy URL throws UnsupportedEncodingException, the resource
                    // receives null instead.
                    return try {
                        intuitWorkforceSignInUrl
                    } catch (exception: UnsupportedEncodingException) {
                        null
                    }
                }

                override fun onExternalIdentitySSOInitializationFailure(exception: Exception) {
                    // The failure is published as an internal sign-in event before the dialog, so
                    // listeners learn of it even when handleError shows nothing.
                    authorizationClientActivityInteraction
                        .authorizationClient
                        .internalIdentityEvents
                        .tryEmit(
                            InternalEvent.SignIn.Failure(
                                IntuitIdentityInternalException(exception)
                            )
                        )
                    handleError()
                }

                // The callback only logs navigation events and never changes the fragment's state.
                override fun getCustomTabsCallback(): CustomTabsCallback {
                    return object : CustomTabsCallback() {
                        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                            Logger.getInstance().logDebug("navigationEvent=$navigationEvent")
                        }
                    }
                }
            }
            ExternalIdentitySSOResource(
                externalIdentitySSOClient = intuitWorkforceSSOClient,
                authorizationClientActivityInteraction = authorizationClientActivityInteraction,
                activity = requireActivity()
            )
        }
}
