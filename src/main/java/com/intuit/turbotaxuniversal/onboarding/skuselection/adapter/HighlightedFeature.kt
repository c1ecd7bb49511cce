/*
 * One highlighted feature: its text and an optional icon drawable id, null by default.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.adapter

import androidx.annotation.DrawableRes

data class HighlightedFeature(@DrawableRes val iconAssetId: Int? = null, val highlightedFeatureText: String)
