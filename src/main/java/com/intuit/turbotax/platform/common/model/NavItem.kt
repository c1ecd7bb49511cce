/*
 * Navigation entry that can nest through sub; submitValue defaults to -1, and the list fields
 * default to null rather than empty.
 */
package com.intuit.turbotax.platform.common.model

class NavItem(
    val domId:String = "",
    val id:String = "",
    val text:String = "",
    val submitKey:String = "",
    val submitValue:Int = -1,
    val notSkus:List<Int>? = null,
    val override:List<NavItemOverride>? = null,
    val sub:List<NavItem>? = null
)
