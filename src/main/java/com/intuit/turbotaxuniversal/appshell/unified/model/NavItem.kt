/*
 * Navigation entry that can nest further entries in sub. submitValue defaults to -1, and the
 * notSkus, override and sub lists default to null.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class NavItem (
    val domId: String = "",
    val id: String = "",
    val text: String = "",
    val submitKey: String = "",
    val submitValue: Int = -1,
    val notSkus: List<Int>? = null,
    val override: List<NavItemOverride>? = null,
    val sub: List<NavItem>? = null
)
