/*
 * Wraps content with a handled flag that callers set; contentIfNotHandled then returns null.
 */
package com.intuit.turbotax.mobile.common

data class CustomEvent<out T>(private val content: T) {
    var hasBeenHandled = false
    fun peekContent(): T = content
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else content
}
