/*
 * Displays a WebView owned by the hosting activity instead of creating one: onAttach takes the
 * activity as a WebViewContainer, and onViewCreated moves its WebView into this fragment's layout.
 * While resumed, the fragment collects events from the activity-scoped WebWidgetStateViewModel and
 * reattaches the WebView on each event. onResume starts that collection in webViewScope, and
 * onPause cancels it.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment.state

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.tto.R
import com.intuit.turbotax.mobile.tto.databinding.FragmentWebViewBinding
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetStateViewModel
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.util.HeaderScrollListener
import com.intuit.turbotax.platform.common.util.ScrollChangeRepositoryInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewStateFragment : Hilt_WebViewStateFragment(R.layout.fragment_web_view) {

    @Inject
    lateinit var sandbox: ISandbox

    @Inject
    lateinit var scrollRepository: ScrollChangeRepositoryInterface

    private var webViewContainer: WebViewContainer? = null

    private val webWidgetStateViewModel: WebWidgetStateViewModel by activityViewModels()
    /**
     * Runs on the main thread with its own Job, independent of the fragment lifecycle; onPause
     * cancels only its children, and the Job itself is never cancelled here.
     */
    val webViewScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

    private val binding by viewBinding(FragmentWebViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A View can have only one parent, so the WebView is detached from wherever it sits before
        // addView; otherwise addView throws IllegalStateException.
        webViewContainer?.webView?.let { webView ->

            (webView.parent as? ViewGroup)?.removeView(webView)

            binding.webViewContainer.addView(webView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT))

            webView.setOnTouchListener(HeaderScrollListener(scrollRepository))
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast when the host does not implement WebViewContainer, so the field is non-null
        // after onAttach returns.
        webViewContainer = context as? WebViewContainer
            ?: throw IllegalStateException("Activities hosting this fragment must implement WebViewContainer")
    }

    override fun onResume() {
        super.onResume()

        webViewScope.launch{
            webWidgetStateViewModel.webWidgetEvents.collect {
                reattachWebView()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Stop collecting but keep the scope usable for the next onResume
        webViewScope.coroutineContext.cancelChildren()
    }

    fun reattachWebView() {

        // launchWhenResumed suspends the block until the fragment is resumed, so a call made while
        // paused moves the WebView only when the fragment returns.
        lifecycleScope.launchWhenResumed {
            webViewContainer?.webView?.let { webView ->

                (webView.parent as? ViewGroup)?.removeView(webView)

                binding.webViewContainer.addView(webView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ))
            }
        }
    }
}
