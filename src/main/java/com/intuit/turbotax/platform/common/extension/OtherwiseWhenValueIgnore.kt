/*
 * Discards the block, so it is never called and gets no value.
 */
package com.intuit.turbotax.platform.common.extension

class OtherwiseWhenValueIgnore<T> : OtherwiseWhenValue<T> {
    override fun otherwise(func: (value: T) -> Unit) = Unit
}
