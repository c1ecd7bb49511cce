package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of currently active nav item.
 */
class NavItemData(
   val data: ActiveNavItem = ActiveNavItem()
)
