/*
 * Names two parcelable tabs, each with a fixed position index and an analytics name.
 */
package com.intuit.turbotax.feature.skuselector.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SkuSelectorTab(val index: Int, val analyticsName: String) : Parcelable {
    @Parcelize
    object FindMyPrice : SkuSelectorTab(index = 0, analyticsName = "find_my_price")

    @Parcelize
    object AllPrices : SkuSelectorTab(index = 1, analyticsName = "all_prices")
}
