/*
 * Builds a SortBy by running the given lambda on a fresh Builder.
 */
package com.intuit.genericDataLayer

fun SortBy(initializer: SortBy.Builder.() -> Unit): SortBy {
    return SortBy.Builder().apply(initializer).build()
}
