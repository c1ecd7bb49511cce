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
			!url.startsWith("http") -> {
				"https://$url"
			}
			// Index 4 is the character right after "http", so an 's' there means the url already
			// uses https.
			url[4] == 's' -> {
				url
			}
			else -> {
				"https${url.removePrefix("http")}"
			}
		}
	}
}
