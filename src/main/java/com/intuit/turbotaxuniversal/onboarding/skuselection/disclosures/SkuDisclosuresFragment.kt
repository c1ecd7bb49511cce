/*
 * Shows disclosures HTML inside a full-screen dialog, getting the HTML from
 * SkuDisclosuresViewModel's LiveData and loading it into a WebView. When a page finishes loading
 * and an id was passed to the constructor, a JavaScript call scrolls that element into view. The
 * WebView client and settings are configured before the observer is registered, so every load
 * already has JavaScript enabled and the scroll hook in place. show refuses to add a second copy
 * while one is already in the fragment manager.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.SkuDisclosuresFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * SkuDisclosuresFragment displays the disclosures HTML in a full-screen dialog,
 * optionally scrolling to the element with the given id once the page has loaded.
 */
class SkuDisclosuresFragment(private val id: String? = null) : Hilt_SkuDisclosuresFragment() {

    /**
     * Scoped to this fragment by viewModels(), and its LiveData is the only source of HTML loaded
     * here.
     */
    private val disclosuresViewModel: SkuDisclosuresViewModel by viewModels()

    private lateinit var binding: SkuDisclosuresFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = DataBindingUtil.inflate<SkuDisclosuresFragmentBinding>(
            inflater,
            R.layout.sku_disclosures_fragment,
            container,
            false
        )

        /**
         * Stuff for the Toolbar
         */
        val toolbar = bind.toolbar
        toolbar.setNavigationIcon(com.intuit.shfab.R.drawable.ic_close)
        toolbar.setTitle(R.string.disclosures)
        // The close icon dismisses the dialog itself rather than going through a navigation
        // action.
        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        val webView = bind.disclosureWebview
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null or empty id skips the scroll, so the page stays at the top; an id of
                // "fees" runs document.getElementById('fees').scrollIntoView().
                if (!id.isNullOrEmpty()) {
                    // Runs after every finished load, so each new HTML emission scrolls to the
                    // same element again. With a null callback the script's result is discarded,
                    // so nothing here learns whether a matching element existed.
                    webView.evaluateJavascript("document.getElementById('$id').scrollIntoView();", null)
                }
            }
        }

        // JavaScript must be on for the scroll call above to run. Wide viewport with overview mode
        // fits the page to the screen width, and pinch zoom stays available while the on-screen
        // zoom buttons are hidden.
        webView.settings.apply {
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.useWideViewPort = true
            this.loadWithOverviewMode = true
            this.setSupportZoom(true)
            this.builtInZoomControls = true
            this.displayZoomControls = false
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed, and each emitted
        // string replaces the whole page.
        disclosuresViewModel.htmlToDisplayLiveData.observe(viewLifecycleOwner) { rawHtml ->
            bind.disclosureWebview.loadDataWithBaseURL(
                "",
                rawHtml,
                "text/html",
                "UTF-8",
                null
            )
        }

        binding = bind
        return binding.root
    }

    /**
     * Does nothing if a SkuDisclosuresFragment is already in the fragment manager,
     * so multiple instances are not stacked up.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Matches any SkuDisclosuresFragment already in the manager, whatever tag it was shown
        // with.
        if (manager.fragments.any { it is SkuDisclosuresFragment }) {
            return
        }

        super.show(manager, tag)
    }

    override fun getTheme() = R.style.FullscreenDialogThemeAnimated
}
