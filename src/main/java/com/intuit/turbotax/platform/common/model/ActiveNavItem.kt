/*
 * Navigation item id, label and active flag; all fields default to empty or false.
 */
package com.intuit.turbotax.platform.common.model

class ActiveNavItem(
    val id : String = "",
    val text: String = "",
    val active: Boolean = false
)
