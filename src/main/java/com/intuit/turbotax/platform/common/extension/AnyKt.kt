@file:JvmName("AnyKt")

package com.intuit.turbotax.platform.common.extension

/**
 * Log tag of the receiver: the simple name of its class, or the full class name for an anonymous
 * class, whose simple name is empty.
 */
@Suppress("FunctionName")
fun Any.TAG(): String = tagOf(this)

/** The same tag as [TAG], read as a property. */
val Any.TAG: String
    get() = tagOf(this)

/** The tag of [any], for callers that pass the object instead of calling on it. */
@Suppress("FunctionName")
@JvmName("tag")
fun TAG(any: Any): String = tagOf(any)

private fun tagOf(any: Any): String {
    val type = any.javaClass
    return type.simpleName.ifEmpty { type.name }
}
