/*
 * Continuation whose otherwise block either runs or is skipped, depending on the implementation.
 */
package com.intuit.turbotax.platform.common.extension

interface Otherwise {
    fun otherwise(func: () -> Unit)
}
