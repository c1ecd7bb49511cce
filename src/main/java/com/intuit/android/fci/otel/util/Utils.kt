/*
 * Reified cast helper: x.cast<T>() is x as T.
 */
package com.intuit.android.fci.otel.util

internal object Utils {
    inline fun <reified T> Any.cast(): T = this as T
}
