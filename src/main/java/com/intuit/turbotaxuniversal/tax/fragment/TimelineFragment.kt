/*
 * Shows a full-screen, animated dialog that borrows a web view from its hosting activity and
 * titles it with the tax-returns string. onAttach takes the host as a WebViewContainer, which
 * onViewCreated then needs when it moves that web view into this layout. onCreate starts the view
 * model only on a fresh creation, and onResume reports every time the screen is shown. The close
 * button and the view model's close event both dismiss the dialog.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentWidgetBinding
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotaxuniversal.tax.viewmodel.TimelineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimelineFragment : DialogFragment(R.layout.fragment_widget) {

    private val viewModel: TimelineViewModel by viewModels()
    /**
     * Bound from the layout view inflated from fragment_widget through
     * FragmentWidgetBinding::bind.
     */
    private val binding by viewBinding(FragmentWidgetBinding::bind)
    /**
     * Set to the host context in onAttach. It is dereferenced with !! in onViewCreated, which
     * relies on attach having run first.
     */
    private var webViewContainer: WebViewContainer? = null

    override fun getTheme(): Int {
        return R.style.FullscreenDialogThemeAnimated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view can have only one parent, and adding one that still has a parent throws
        // IllegalStateException. The web view is therefore detached from its current ViewGroup
        // before being added here, filling both dimensions.
        binding.webViewContainer.addView(
            webViewContainer!!.webView
                ?.apply { (parent as? ViewGroup)?.removeView(this) },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        binding.textViewTitle.text = getString(R.string.dashboard_your_tax_returns)
        binding.buttonClose.setOnClickListener { dismiss() }

        // Handle close widget events
        viewModel.closeWidgetEvent.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                dismiss()
                // Marking the event handled stops a value that is delivered again, such as when
                // the view is recreated and re-observes, from dismissing a second time.
                event.hasBeenHandled = true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host does not implement WebViewContainer, because the view
        // setup cannot work without it.
        webViewContainer = context as? WebViewContainer ?: throw IllegalStateException(
            "Activities hosting this fragment must implement WebViewContainer"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is dismissed instead of starting the view model again
        if (null != savedInstanceState) {
            dismiss()
        } else {
            viewModel.start()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the background reports the timeline as viewed
        // again.
        viewModel.onTimelineFragmentViewed()
    }
}
