/*
 * Base class for discount list rows that holds the shared display fields and a per-row expanded
 * flag, which is kept in a private MutableStateFlow and exposed read-only.
 */
package com.intuit.fullservice.data.network.models

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

sealed class DiscountItemUI(
    open val id: String,
    open val displayName: String,
    open val discountFormatted: String,
    val isExpandable: Boolean,
    open val subTitle: String = "",
    open val isExpired: Boolean = false,
    open val description: String = "",
    open val validityDate: String = "",
    open val item: DiscountType,
    open val ctaText: Int,
    open val ctaColor: Color
) {
    /**
     * Starts collapsed, and each row instance owns its own flow, so expanding one row never
     * affects another.
     */
    private val _isExpanded = MutableStateFlow(false)
    val isExpanded: StateFlow<Boolean> = _isExpanded

    /**
     * Setting the current value again emits nothing to collectors, since StateFlow skips equal
     * values.
     */
    fun setItemExpanded(isExpanded: Boolean) {
        _isExpanded.value = isExpanded
    }
}
