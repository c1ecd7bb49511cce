/*
 * Shows a dialog with a WebView whose page is driven by EthnioViewModel, which is built through an
 * assisted factory from the screener target stored in the arguments. The view model emits URLs to
 * load as one-shot events. The page asks to close by navigating to a special app URL, which the
 * WebView client routes back to the view model, and the view model's closePressed signal then
 * dismisses the dialog.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.EthnioDialogFragmentBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The screener target comes in through the constructor and is kept in the arguments, so the
 * fragment manager can recreate the dialog with its no-argument constructor.
 */
@AndroidEntryPoint
class EthnioDialog() : Hilt_EthnioDialog(R.layout.ethnio_dialog_fragment) {

    constructor(ethnioScreenerTarget: EthnioScreenerTarget) : this() {
        arguments = bundleOf(SCREENER_TARGET to ethnioScreenerTarget)
    }

    companion object {
        private const val URL_TO_CLOSE_ETHNIO = "app://close"
        private const val SCREENER_TARGET = "ethnioScreenerTarget"
    }

    /**
     * This reads the arguments on every access, so it throws if they were never set, as happens
     * when only the no-argument constructor is used.
     */
    private val ethnioScreenerTarget get() = requireArguments().getSerializable(SCREENER_TARGET) as EthnioScreenerTarget

    @Inject
    lateinit var ethnioDialogViewModelFactory: EthnioDialogViewModelFactory.Factory

    private val binding by viewBinding(EthnioDialogFragmentBinding::bind)

    private val viewModel: EthnioViewModel by viewModels(
        factoryProducer = {
            ethnioDialogViewModelFactory.create(ethnioScreenerTarget)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeWebView()

        viewModel.urlToLoad.observe(viewLifecycleOwner) {
            // The page loads only when getContentIfNotHandled yields a URL; a null result skips
            // this emission.
            val url = it.getContentIfNotHandled() ?: return@observe
            binding.webview.loadUrl(url)
        }

        viewModel.closePressed.observe(viewLifecycleOwner) {
            // Allowing state loss keeps the dismissal from throwing if the signal arrives after
            // the fragment's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun initializeWebView() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url == URL_TO_CLOSE_ETHNIO) {
                    viewModel.closeClicked()
                    true
                } else {
                    false
                }
            }
        }
    }
}
