/*
 * Current tab, sub-tab and top-level NavItem list; the companion holds two tab-name constants.
 */
package com.intuit.turbotax.platform.common.model

data class PayloadNavObject(
    val currentTab: String = "",
    val currentSubTab:String = "",
    val navItems: List<NavItem>? = null
) {
    companion object {
        const val TAB_FNF = "File"
        const val TAB_REVIEW = "Review"
    }
}
