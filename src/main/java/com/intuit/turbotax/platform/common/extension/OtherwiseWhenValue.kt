/*
 * Otherwise continuation whose block takes a value, and implementations decide whether it runs.
 */
package com.intuit.turbotax.platform.common.extension

interface OtherwiseWhenValue<T> {
    fun otherwise(func: (value: T) -> Unit)
}
