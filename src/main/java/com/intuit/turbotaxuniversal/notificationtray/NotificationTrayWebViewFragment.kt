/*
 * Shows a URL in a fullscreen dialog WebView, with a close button on the toolbar. onCreateView
 * inflates the data-binding layout and wires the close icon to dismiss. onViewCreated then
 * configures the WebView and loads the URL from the "url" argument or the view model's default,
 * always passed through toSecureUrl. The binding must be assigned in onCreateView before
 * onViewCreated reads it.
 */
package com.intuit.turbotaxuniversal.notificationtray

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentNotificationTrayWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationTrayWebViewFragment : Hilt_NotificationTrayWebViewFragment() {

	private val viewModel: NotificationTrayWebViewViewModel by viewModels()
	private lateinit var binding: FragmentNotificationTrayWebViewBinding

	companion object {
		const val URL_IDENTIFIER = "url"
	}

	override fun getTheme(): Int {
		return R.style.FullscreenDialogThemeAnimated
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// JavaScript, wide viewport, overview mode and zoom are enabled, while the on-screen zoom
		// buttons are hidden. Setting a plain WebViewClient makes link navigation load inside this
		// WebView.
		binding.notificationTrayWebview.apply {
			settings.apply {
				javaScriptEnabled = true
				useWideViewPort = true
				loadWithOverviewMode = true
				setSupportZoom(true)
				builtInZoomControls = true
				displayZoomControls = false
			}
			webViewClient = WebViewClient()

			// A missing arguments bundle, a missing key or a null value all fall back to
			// defaultUrl.
			val url = arguments?.getString(URL_IDENTIFIER) ?: viewModel.defaultUrl
			loadUrl(viewModel.toSecureUrl(url))
		}
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_notification_tray_web_view,
				container,
				false
		)
		binding.toolbar.apply {
			setNavigationIcon(com.intuit.shfab.R.drawable.ic_close);
			setNavigationOnClickListener {
				dismiss()
			}
		}
		return binding.root
	}
}
