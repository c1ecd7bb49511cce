/*
 * Builds a FilterBy by running the given lambda on a fresh Builder, so callers can write FilterBy
 * { ... }.
 */
package com.intuit.genericDataLayer

fun FilterBy(initializer: FilterBy.Builder.() -> Unit): FilterBy {
    return FilterBy.Builder().apply(initializer).build()
}
