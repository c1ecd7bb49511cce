/*
 * Base type for discount rows in the UI, holding display fields plus a per-item expanded flag.
 * Subclasses supply their fields through the constructor, and isExpandable is not open, so it is
 * fixed per instance.
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.network.models.DiscountType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

sealed class DiscountItemUI(
    open val id: String,
    open val displayName: String,
    open val discountFormatted : String,
    val isExpandable: Boolean,
    open val subTitle: String = "",
    open val isExpired: Boolean = false,
    open val description: String = "",
    open val validityDate: String = "",
    open val item: DiscountType,
    open val ctaText: Int,
    open val ctaColor: ComposeColour
) {
    /**
     * Each instance starts collapsed; setItemExpanded is the only writer, and isExpanded exposes
     * the value read-only to collectors.
     */
    private val _isExpanded = MutableStateFlow(false)
    val isExpanded = _isExpanded as StateFlow<Boolean>
    fun setItemExpanded(isExpanded: Boolean) {
        _isExpanded.value = isExpanded
    }
}
