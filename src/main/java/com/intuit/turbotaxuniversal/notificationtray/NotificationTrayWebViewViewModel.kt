/*
 * Supplies the tray web view's default URL from URL configuration and rewrites loaded URLs to use
 * https.
 */
package com.intuit.turbotaxuniversal.notificationtray

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import javax.inject.Inject

class NotificationTrayWebViewViewModel @Inject constructor(
		private val urlConfiguration: UrlConfigInterface
) : ViewModel() {
	val defaultUrl get() = urlConfiguration.turboTaxWebsiteUrl

	fun toSecureUrl(url: String): String {
		return when {
			!url.startsWith("http://") && !url.startsWith("https://") -> {
				"https://$url"
			}
			// A url that begins with "https://" already uses https.
			url.startsWith("https://") -> {
				url
			}
			else -> {
				"https${url.removePrefix("http")}"
			}
		}
	}
}
