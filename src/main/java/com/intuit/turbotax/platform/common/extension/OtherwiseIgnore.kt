/*
 * Otherwise continuation that discards the given block without ever calling it.
 */
package com.intuit.turbotax.platform.common.extension

object OtherwiseIgnore : Otherwise {
    override fun otherwise(func: () -> Unit) = Unit
}
