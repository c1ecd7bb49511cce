/*
 * Pairs a sku number with text; both fields are mutable, and sku defaults to -1.
 */
package com.intuit.turbotax.platform.common.model

class NavItemOverride(
    var sku:Int = -1,
    var text:String = ""
)
