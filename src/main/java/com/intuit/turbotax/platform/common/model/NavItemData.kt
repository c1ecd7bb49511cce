/*
 * Wraps one ActiveNavItem under data, defaulting to an empty, inactive item.
 */
package com.intuit.turbotax.platform.common.model

class NavItemData(
    val data:ActiveNavItem = ActiveNavItem()
)
