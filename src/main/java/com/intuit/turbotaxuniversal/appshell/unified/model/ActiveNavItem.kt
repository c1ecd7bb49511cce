/*
 * Holds a navigation item's id, text and active flag, which default to empty strings and false.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ActiveNavItem(val id: String = "", val text: String = "", val active: Boolean = false)
