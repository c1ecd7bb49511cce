/*
 * Holds page navigation flags and reports whether any sensitive string exists.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class PageData(private val sensitiveData : List<String> = mutableListOf<String>(),
               val canNavigateBack : Boolean =false,
               val canNavigateForward : Boolean =false
                ) {

    fun hasSensitiveInfo() : Boolean {
        // Blank entries are ignored, so an empty or all-blank list yields false.
        return sensitiveData.any { !it.isBlank()}
    }
}
