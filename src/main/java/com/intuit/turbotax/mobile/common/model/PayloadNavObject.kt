package com.intuit.turbotax.mobile.common.model

/**
 * Every field has a default, so an instance can be built with no arguments, and navItems stays
 * null rather than empty.
 */
data class PayloadNavObject(
    val currentTab: String = "",
    val currentSubTab: String = "",
    val navItems: List<NavItem>? = null,
) {
    companion object {
        const val TAB_REVIEW = "Review"
        const val TAB_FNF = "File"
    }
}
