/*
 * Otherwise continuation with a value-taking block, the same shape as OtherwiseWhenValue.
 */
package com.intuit.turbotax.platform.common.extension

interface OtherwiseWithValue<T> {
    fun otherwise(func: (value: T) -> Unit)
}
