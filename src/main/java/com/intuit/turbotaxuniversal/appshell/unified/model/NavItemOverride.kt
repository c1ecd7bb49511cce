package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of current nav item title override item.
 */
class NavItemOverride(
   var sku: Int = -1,
   var text: String = ""
)
