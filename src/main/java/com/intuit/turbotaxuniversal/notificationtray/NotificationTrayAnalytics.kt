/*
 * Builds bell-icon analytics events for the tax-home screen and passes them to the injected
 * analytics interface. Both public methods share createTrayAnalyticProperties, which fills fixed
 * scope and UI properties plus the current badge count. The click event adds extra UI properties
 * on top of that set.
 */
package com.intuit.turbotaxuniversal.notificationtray

import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import javax.inject.Inject

class NotificationTrayAnalytics @Inject constructor(private val analytics: AnalyticsInterface) {

	companion object {
		private const val SCREEN_TAX_HOME = "tax-home"
		private const val UI_OBJECT_DETAIL_BELL_ICON = "bell_icon"
		private const val UI_ACCESS_POINT_NOTIFICATION_TRAY = "notification_tray"
	}

	fun bellIconViewed(notificationBadgeNumber: Int) {
		analytics.pageViewed(
				SCREEN_TAX_HOME,
				createTrayAnalyticProperties(notificationBadgeNumber)
		)
	}

	fun bellIconClicked(notificationBadgeNumber: Int) {
		analytics.trackClickEvent(
				SCREEN_TAX_HOME,
				UI_OBJECT_DETAIL_BELL_ICON,
				createTrayAnalyticProperties(
						notificationBadgeNumber,
						mapOf(
								"ui_object" to "button",
								"ui_action" to BeaconConstants.EventType.CLICKED.value,
								"ui_access_point" to UI_ACCESS_POINT_NOTIFICATION_TRAY
						)
				)
		)
	}

	/**
	 * Writes the four fixed keys first and then putAll(map), so an entry in the caller's map with
	 * the same key replaces the fixed value. For a badge of 3, the state entry reads
	 * "notification_bell_icon_count: 3".
	 */
	private fun createTrayAnalyticProperties(
			notificationBadgeNumber: Int,
			map: Map<String, String> = mapOf()
	) = HashMap<String, String>().apply {
		put("scope_area", "oinp")
		put("sub_scope_area", "notifications")
		put("ui_object_detail", UI_OBJECT_DETAIL_BELL_ICON)
		put(
				"screen_object_state",
				"notification_bell_icon_count: $notificationBadgeNumber"
		)
		putAll(map)
		if (map.isEmpty()) {

		}
	}

}
