/*
 * Shows a full-screen dialog with one message's title and body, which newInstance stores in the
 * fragment arguments and onCreate reads back. onCreateView inflates the layout under a themed
 * context, observes the view model's display config and fills in the text. When a config with a
 * tray header arrives, its colors restyle the toolbar and title. The close button dismisses the
 * dialog.
 */
package com.intuit.trayandroidlib.tray.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.appshellwidgetinterface.widget.BaseNativeDialogFragment
import com.intuit.trayandroidlib.R
import com.intuit.trayandroidlib.databinding.FragmentMessageDetailBinding
import com.intuit.trayandroidlib.network.model.Header
import com.intuit.trayandroidlib.tray.viewmodel.MessagesViewModel

class MessageDetailFragment : BaseNativeDialogFragment() {

    /**
     * Set in onCreateView, and every use goes through a null-safe call, so nothing happens if it
     * is used before inflation.
     */
    private var binding: FragmentMessageDetailBinding? = null
    private var titleText: String? = null
    private var message: String? = null

    private val messagesViewModel: MessagesViewModel by viewModels()

    companion object {

        private const val ARG_TITLE = "arg_message_title"
        private const val ARG_MESSAGE = "arg_message_content"

        @JvmStatic
        fun newInstance(title: String, message: String): MessageDetailFragment {
            return MessageDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was made without arguments, as happens when
        // newInstance is bypassed. getString gives null for a missing key, which leaves the text
        // view empty.
        titleText = requireArguments().getString(ARG_TITLE)
        message = requireArguments().getString(ARG_MESSAGE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessageDetailBinding
            .inflate(
                inflater.cloneInContext(
                    ContextThemeWrapper(
                        context,
                        R.style.TurboTaxTheme
                    )
                ), container, false
            )
        registerLiveDataObserver()
        setupView()
        return binding?.root
    }

    private fun registerLiveDataObserver() {
        // If displayConfig is null, no observer is added and the header keeps its layout colors.
        // The observer is tied to the view lifecycle.
        messagesViewModel.displayConfig?.observe(viewLifecycleOwner) { displayConfig ->
            displayConfig?.tray?.header?.let {
                setupHeader(it)
            }
        }
    }

    private fun setupHeader(header: Header) {
        binding?.apply {
            // Color.parseColor accepts strings like "#RRGGBB" or "#AARRGGBB", for example
            // "#FF0000" is opaque red. It throws IllegalArgumentException on an unknown format.
            toolbar.setBackgroundColor(Color.parseColor(header.backgroundColor))
            title.setTextColor(Color.parseColor(header.textColor))
        }
    }

    private fun setupView() {
        binding?.apply {
            messageTitle.typography(Typography.Body2Medium).text = titleText
            messageBody.typography(Typography.Body3).text = message
            buttonClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Supplies the style used for the dialog window.
     */
    override fun getTheme(): Int {
        return R.style.FullscreenDialogThemeAnimated
    }
}
