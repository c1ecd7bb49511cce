/*
 * Holds the current tab and sub-tab names; navItems stays null unless it is supplied.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class PayloadNavObject(
   val currentTab: String = "",
   val currentSubTab: String = "",
   val navItems: List<NavItem>? = null
)
