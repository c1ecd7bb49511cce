/*
 * Shows a tax return web page in a WebView and covers it with a loading panel until the page has
 * finished loading. On view creation the panel goes up, a CanadaWebViewManager is built around the
 * injected delegates and clients, and a URL from the view model is loaded once the fragment is
 * resumed. An OnPageFinished event from the injected publisher swaps the panel for the WebView.
 * View model events can bring back a carry-forward loading panel or finish the activity.
 */
package com.intuit.turbotax.mobile.canadaLegacy.ui

import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.CanadaWebViewEventPublisherQualifier
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.mobile.canadaLegacy.R
import com.intuit.turbotax.mobile.canadaLegacy.databinding.FragmentTaxReturnBinding
import com.intuit.turbotax.mobile.canadaLegacy.web.CanadaWebViewManager
import com.intuit.turbotax.mobile.canadaLegacy.web.client.CanadaWebChromeClient
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.web.client.DefaultWebViewClient
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TaxReturnFragment : Hilt_TaxReturnFragment(R.layout.fragment_tax_return) {

    private val binding by viewBinding(FragmentTaxReturnBinding::bind)
    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var javascriptDelegate: WebViewJavascriptDelegate

    @Inject
    lateinit var messageWebDelegate: MessageWebDelegate

    @Inject
    lateinit var ttoLoadingDelegate: WebViewUrlDelegate

    @Inject
    lateinit var widgetDelegate: WebWidgetDelegate

    @Inject
    lateinit var webChromeClient: CanadaWebChromeClient

    @Inject
    lateinit var webViewClient: DefaultWebViewClient

    /**
     * The same publisher instance is handed to the manager and collected in onViewCreated.
     */
    @Inject
    @CanadaWebViewEventPublisherQualifier
    lateinit var webViewManagerEvents: WebViewManagerEventPublisher

    /**
     * Stays null until setupWebView runs; it is only assigned here, never read.
     */
    private var webViewManager: CanadaWebViewManager? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The panel goes up first so the WebView stays hidden until an OnPageFinished event
        // arrives.
        showLoadingScreen()
        setupWebView()
        // The bridge and manager are attached before this call, so the page can use them from its
        // first load.
        initializeWebView()

        // Collected in the view lifecycle scope, so events stop arriving once the view is
        // destroyed.
        webViewManagerEvents.onEvent
            .onEach { event ->
                when (event) {
                    is WebViewManagerEvent.OnPageFinished -> {
                        // Only OnPageFinished is acted on; every other event type is ignored.
                        showWebView()
                    }

                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.finishActivity.observe(viewLifecycleOwner) {
            // Only a true result acts; false or null does nothing.
            if (it.getContentIfNotHandled() == true) {
                activity?.finish()
            }
        }

        viewModel.showLoadingScreenLiveData.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() == true) {
                showPageLoadingScreen()
            }
        }
    }

    private fun showPageLoadingScreen() {
        // Replaces the panel text with the carry-forward strings, which stay in place afterwards.
        // Unlike showLoadingScreen, this leaves the close button's visibility unchanged.
        binding.webLoadingProgress.creatingSecureTitle.setText(
            getString(R.string.carry_forward_title)
        )
        binding.webLoadingProgress.creatingSecureDescription.setText(
            getString(R.string.carry_forward_text)
        )

        binding.webLoadingProgress.root.isVisible = true
        // Invisible rather than gone, so the WebView keeps its layout size while it is covered.
        binding.contentWebview.isInvisible = true
    }

    private fun showLoadingScreen() {
        binding.contentWebview.isInvisible = true
        binding.webLoadingProgress.root.isVisible = true
        // The close button is hidden on the first load and is not shown again anywhere here.
        binding.popupCloseButton.isVisible = false
    }

    private fun showWebView() {
        binding.contentWebview.isVisible = true
        // Gone removes the panel from layout entirely, so it takes up no space under the page.
        binding.webLoadingProgress.root.isGone = true
    }

    private fun initializeWebView() {
        // Suspends until the fragment is resumed; if hydratedUrl returns null, nothing is loaded
        // and the panel stays visible.
        lifecycleScope.launchWhenResumed {
            viewModel.hydratedUrl()?.let { url ->
                binding.contentWebview.loadUrl(url)
            }
        }
    }

    private fun setupWebView() {
        webViewManager = CanadaWebViewManager(
            ttoLoadingDelegate,
            javascriptDelegate,
            widgetDelegate,
            messageWebDelegate,
            viewLifecycleOwner.lifecycleScope,
            AppShell.getInstance(),
            binding.contentWebview,
            webChromeClient,
            webViewClient,
            webViewManagerEvents
        )
        binding.contentWebview.apply {
            // Lets this WebView accept third-party cookies.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            settings

            // Exposes the view model's bridge to page JavaScript as the global object "Android".
            addJavascriptInterface(viewModel.webViewJavascriptBridge, "Android")
        }
    }
}
