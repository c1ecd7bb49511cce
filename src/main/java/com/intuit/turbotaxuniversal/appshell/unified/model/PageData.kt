package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of completed page load.
 */
class PageData(
   private val sensitiveData: List<String> = emptyList(),
   val canNavigateBack: Boolean = false,
   val canNavigateForward: Boolean = false
) {

   /**
    * True when any sensitive entry exists; an empty list gives false.
    */
   fun hasSensitiveInfo(): Boolean = sensitiveData.isNotEmpty()
}
