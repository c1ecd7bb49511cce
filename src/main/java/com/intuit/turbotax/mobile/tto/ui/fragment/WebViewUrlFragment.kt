/*
 * Shows a single URL in a web view. newInstance stores the URL in the argument bundle, onCreate
 * reads it back, switches the content to the web view and asks the view model to load it. On
 * destroy the view model is pointed at a blank page.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.mobile.tto.ui.viewmodel.WebViewUrlViewModel
import com.intuit.turbotax.platform.common.extension.TAG
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewUrlFragment : Hilt_WebViewUrlFragment() {

    private lateinit var url: String
    override val identifier: String = TAG(this)

    override val viewModel: WebViewUrlViewModel by viewModels()
    override val isAutoStateManagementEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment has no arguments or the url key is missing or not a String, so
        // the fragment must be created through newInstance.
        url = requireArguments().get(PARAM_URL) as String
        setContent(Content.WebView)

        viewModel.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, replacing whatever page was loaded with about:blank.
        viewModel.loadUrl("about:blank")
    }

    companion object {
        private const val PARAM_URL = "url"
        /**
         * The url is stored under PARAM_URL, the same key onCreate reads.
         */
        fun newInstance(url: String): WebViewUrlFragment {
            val fragment = WebViewUrlFragment()
            val args = Bundle()
            args.putString(PARAM_URL, url)
            fragment.arguments = args
            return fragment
        }
    }
}
