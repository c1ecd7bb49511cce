/*
 * Enumerates SKU selector actions; its one value is navigation to life events.
 */
package com.intuit.turbotax.feature.skuselector

enum class SkuSelectorActions {
	NAVIGATE_TO_LIFE_EVENTS
}
