/*
 * Shows an account-info web page in a WebView inside a fragment that is guarded by a step-up
 * check. onCreate shows a progress dialog and builds the WebView. Once step-up completes, the view
 * model is asked to load the widget. Its completed event passes a URL to startWebView, and its
 * failed event logs the error and shows an error dialog that ends the activity when dismissed. The
 * progress dialog closes when a page finishes loading or when finish runs.
 */
package com.intuit.identity.accountinfo.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.intuit.authz.StepUpAuthorizationPolicy
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import com.intuit.identity.accountinfo.model.AccountInfoPanelWebViewModel
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.stepup.StepUpGuardedFragment
import com.intuit.spc.authorization.R
import kotlinx.coroutines.runBlocking

/**
 * API to use AccountInfo Page in the WebView
 *
 */
class AccountInfoPanelFragment : StepUpGuardedFragment() {

    private lateinit var accountInfoWidgetWebView: WebView

    // IdentityClient accessor
    override val identityClient by lazy {
        getIdentityClient(IdentityClient.appToken)
    }

    internal val authClient by lazy {
        identityClient.authorizationClient
    }

    /**
     * runBlocking holds the calling thread until getCurrentUser returns. If no user is signed in,
     * error throws an IllegalStateException while the view model is being built.
     */
    private val viewModel: AccountInfoPanelWebViewModel by provideViewModel {
        runBlocking {
            AccountInfoPanelWebViewModel(
                accountInfoBaseUrl = authClient.configurationUtilInternal.accountInfoUrl,
                identityUser = identityClient.getCurrentUser()
                    ?: error("User not signed in"),
                offeringId = authClient._offeringId,
                realmId = authClient.secureDataInternal.realmId,
                extraParameters = authClient.accountManagerExtraParameters
            )
        }
    }

    private val dialogWrapper by lazy {
        DialogWrapper(requireContext())
    }

    companion object {
        /**
         * Creates new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() = AccountInfoPanelFragment()
    }

    override val stepUpPolicy: StepUpAuthorizationPolicy = StepUpAuthorizationPolicy.NativeAccountManagerAccess

    override fun stepUpCompleted() {
        viewModel.loadAccountInfoWidget()
    }

    override fun stepUpCanceled() { finish() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both observers are tied to viewLifecycleOwner, so they stop receiving events once the
        // fragment's view is destroyed.
        viewModel.hydrationCompletedEvent.observe(viewLifecycleOwner) {
            startWebView(it.toString())
        }

        viewModel.hydrationFailedEvent.observe(viewLifecycleOwner) {
            Logger.getInstance().log(it)

            dialogWrapper.showCancelableDialog(
                getString(R.string.intuit_identity_webview_error_dialog_title_text),
                getString(R.string.intuit_identity_webview_error_message_text),
                onDismiss = {
                    finish()
                }
            )
        }

        // This returns the WebView built in onCreate, which always runs before onCreateView, so
        // the same instance is reused rather than inflated from a layout.
        return accountInfoWidgetWebView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogWrapper.showProgressDialog()
        accountInfoWidgetWebView = WebView(requireContext())
    }

    internal fun finish() {
        dialogWrapper.dismissProgressDialog()
        requireActivity().finish()
    }

    // Detach the retained WebView from its parent view
    override fun onDetach() {
        super.onDetach()
        // A retained fragment keeps the same WebView after recreation. A view can have only one
        // parent, so it must be removed from the old container before onCreateView hands it out
        // again.
        if (retainInstance) {
            (accountInfoWidgetWebView.parent as? ViewGroup)?.removeView(accountInfoWidgetWebView)
        }
    }

    /**
     * Returns false when it navigated back inside the WebView, and true when the caller should
     * handle the back press itself. For example, at history index 2 it goes back to index 1, but
     * at index 1 or 0 it returns true without going back.
     */
    fun onBackPressed(): Boolean {
        val currentIndex = accountInfoWidgetWebView.copyBackForwardList().currentIndex
        return when {
            currentIndex > 1 -> {
                accountInfoWidgetWebView.goBack()
                false
            }
            else -> true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun startWebView(accountInfoUrl: String) {
        // setWebContentsDebuggingEnabled is static, so this affects every WebView in the process,
        // not just this one.
        if (authClient.testingConfiguration.isWebContentsDebuggingEnabled) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(accountInfoWidgetWebView, true)
        accountInfoWidgetWebView.settings.javaScriptEnabled = true
        accountInfoWidgetWebView.settings.domStorageEnabled = true
        accountInfoWidgetWebView.settings.useWideViewPort = true

        // Each navigation is loaded into this same WebView, and returning true stops the default
        // handling of the link.
        accountInfoWidgetWebView.webViewClient = object : WebViewClient() {
            // This dismisses the progress dialog shown in onCreate. It also runs after every later
            // page load.
            override fun onPageFinished(view: WebView, url: String) {
                dialogWrapper.dismissProgressDialog()
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                accountInfoWidgetWebView.loadUrl(request?.url.toString())
                return true
            }

            @Deprecated("Deprecated in API 24")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                accountInfoWidgetWebView.loadUrl(url)
                return true
            }
        }

        accountInfoWidgetWebView.loadUrl(accountInfoUrl)
    }
}
