package com.intuit.triton.common.extensions

/**
 * Guard against null value and execute the nullClause if null
 */
inline fun <T: Any> T?.guard(nullClause: () -> Nothing): T {
    if (this == null) {
        nullClause()
    }

    // Smart-cast to non-null is valid because nullClause returns Nothing, so it cannot fall
    // through.
    return this
}
