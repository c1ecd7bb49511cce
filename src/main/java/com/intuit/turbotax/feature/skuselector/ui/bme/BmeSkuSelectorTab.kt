/*
 * Defines the two selector tabs as parcelable singletons, each pairing a position index with an
 * analyticsName string.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class BmeSkuSelectorTab(val index: Int, val analyticsName: String) : Parcelable {

    @Parcelize
    object Recommended : BmeSkuSelectorTab(0, "recommended")

    @Parcelize
    object ViewAllOptions : BmeSkuSelectorTab(1, "view_all_options")
}
