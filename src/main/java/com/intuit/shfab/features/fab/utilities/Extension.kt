package com.intuit.shfab.features.fab.utilities

/**
 * Runs [block] on this object cast to [T], but only if it is an instance of [T]
 * @param T non nullable instance type
 * @param block A block function that returns Unit
 */
internal inline fun <reified T : Any> Any?.executeIfCast(block: T.() -> Unit) {
    (this as? T)?.let { block(it) }
}
