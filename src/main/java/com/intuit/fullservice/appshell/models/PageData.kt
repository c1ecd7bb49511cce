/*
 * Describes a loaded page: its sensitive strings, back and forward navigation flags, and whether
 * it rendered.
 */
package com.intuit.fullservice.appshell.models

data class PageData(
  val sensitiveData: List<String> = arrayListOf(),
  val canNavigateBack: Boolean = false,
  val canNavigateForward: Boolean = false,
  val isRendered: Boolean = true
) {

  /**
   * Returns true when the list is empty or every entry is blank, so listOf("", " ") gives true.
   */
  fun hasNoSensitiveInfo(): Boolean {
    if (sensitiveData.isEmpty()) return true
    sensitiveData.forEach {
      if (!it.isBlank()) return false
    }
    return true
  }
}
