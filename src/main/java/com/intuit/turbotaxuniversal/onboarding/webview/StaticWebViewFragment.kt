/*
 * Shows a bundled HTML asset in a WebView under a toolbar. onCreate reads the StaticWebViewData
 * argument and passes its screen id to the view model, and the lifecycle runs it before
 * onCreateView, whose setupWebView needs that data loaded. Link taps stay in the WebView, except
 * PDF links, which go to an external viewer or a custom tab. The view model gets a page-view event
 * on each resume and a close event from the toolbar's up button.
 */
package com.intuit.turbotaxuniversal.onboarding.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentStaticWebViewBinding
import com.intuit.turbotax.platform.common.file.FileIO
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class StaticWebViewFragment : Hilt_StaticWebViewFragment() {

    private val viewModel: StaticWebViewViewModel by viewModels()
    private lateinit var staticWebViewData: StaticWebViewData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrongly typed argument fails fast here, since staticWebViewData is lateinit
        // and setupWebView reads it later.
        staticWebViewData = arguments?.get(STATIC_WEB_VIEW_DATA_KEY) as? StaticWebViewData
            ?: throw IllegalArgumentException("You must pass in a static web view data in the bundle")

        viewModel.screenId = staticWebViewData.screenId
        // Needed so onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentStaticWebViewBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.fragment_static_web_view, container, false)

        val webView = binding.root.findViewById<WebView>(R.id.webView)
        setupWebView(webView)

        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar)

        return binding.root
    }

    private fun setupWebView(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                // Lowercasing with Locale.ROOT makes the check case-insensitive on any device
                // locale, so ".PDF" matches too, while "doc.pdf?x=1" does not.
                if (url.lowercase(Locale.ROOT).endsWith(".pdf")) {
                    val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(Uri.parse(url), PDF_DATA_TYPE)
                    }
                    try {
                        requireContext().startActivity(pdfIntent)
                    } catch (e: ActivityNotFoundException) {
                        // No PDF viewer installed: fall back to a custom tab
                        CustomTabsIntent.Builder()
                            .build()
                            .launchUrl(requireContext(), request.url)
                    }
                } else {
                    webView.loadUrl(url)
                }

                // Returning true tells the WebView the app handled the URL itself, in both
                // branches.
                return true
            }
        }

        webView.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        context?.let {
            val fileData =
                FileIO.readFileFromAsset(staticWebViewData.filename, it)
            // If the read gives null or an empty string, nothing is loaded and the WebView stays
            // blank.
            if (!fileData.isNullOrEmpty()) {
                // The HTML is loaded from a string with an empty base URL and no history URL.
                webView.loadDataWithBaseURL("", fileData, "text/html", "UTF-8", null)
            }
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
                // Replaces the default back arrow with a tinted close icon.
                setHomeAsUpIndicator(getCloseIconDrawable())
            }
        }
    }

    private fun getCloseIconDrawable(): Drawable {
        return resources.getDrawable(R.drawable.close, null).apply {
            // SRC_ATOP keeps the icon's shape while recolouring its opaque pixels to the fixed
            // colour.
            setColorFilter(Color.parseColor("#6b6c72"), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.onCloseClicked()
                // The close event is recorded before the activity handles back, so it fires while
                // the screen is still attached.
                activity?.onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a PDF viewer or custom tab records another page
        // view.
        viewModel.onPageViewed()
    }

    companion object {
        const val STATIC_WEB_VIEW_DATA_KEY = "STATIC_WEB_VIEW_DATA_KEY"
        const val PDF_DATA_TYPE = "application/pdf"
    }
}
