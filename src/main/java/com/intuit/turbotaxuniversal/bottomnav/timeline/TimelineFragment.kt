/*
 * Shows the activity's shared WebView in a full-screen dialog that closes from its button or from
 * a close event posted by the view model. The host activity supplies the WebView through
 * WebViewContainer, which onAttach checks before onViewCreated uses it. Each resume reports a view
 * to the view model.
 */
package com.intuit.turbotaxuniversal.bottomnav.timeline

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.mobile.databinding.FragmentTimelineBinding
import com.intuit.turbotaxuniversal.bottomnav.shell.WebViewContainer

class TimelineFragment : DialogFragment() {

    /**
     * Set in onAttach, which throws unless the host implements WebViewContainer, so it is non-null
     * by the time the view is created.
     */
    private var webViewContainer: WebViewContainer? = null
    private val viewModel by viewModels<TimelineViewModel>()
    private lateinit var binding: FragmentTimelineBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTimelineBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = webViewContainer!!.webView
        (webView.parent as? ViewGroup)?.removeView(webView)
        binding.webViewContainer.addView(
            webView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT))
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        // Tied to the view lifecycle so the observer goes with the view; the handled flag stops a
        // re-delivered event, such as the latest value sent to a new view, from dismissing again.
        viewModel.closeWidgetEvent.observe(viewLifecycleOwner, Observer { customEvent: CustomEvent<Unit> ->
            if (!customEvent.hasBeenHandled) {
                dismiss()
                customEvent.hasBeenHandled = true
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        webViewContainer = context as? WebViewContainer
            ?: throw IllegalStateException("Activities hosting this fragment must implement WebViewContainer")
    }

    override fun onResume() {
        super.onResume()
        viewModel.onTimelineFragmentViewed()
    }

    /**
     * Applies a full-screen animated dialog style.
     */
    override fun getTheme() = R.style.FullscreenDialogThemeAnimated
}
