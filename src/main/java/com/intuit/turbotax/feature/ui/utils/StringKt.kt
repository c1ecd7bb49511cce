package com.intuit.turbotax.feature.ui.utils

/**
 * Formats a [String] representing a price into a more user-friendly format.
 *
 * This function removes a trailing ".00" or ".0" and prepends a dollar sign ("$") to the formatted string.
 *
 * A null or empty string yields an empty string. Other input is not validated (no exception is thrown).
 *
 * Example:
 * - Input: "100.00", Output: "$100"
 * - Input: "50.50", Output: "$50.50"
 * - Input: "0.01", Output: "$0.01"
 * - Input: ".99", Output: "$.99"
 *
 * @return The formatted price string, prefixed with a dollar sign, or an empty string.
 */
fun String?.toPrice(): String {
    // Null and "" both return "" without the dollar sign.
    if (this.isNullOrEmpty()) return ""

    return "$" + when {
        // The ".00" check must come before ".0", since "1.00" also ends with "0" but not ".0";
        // reversed, "1.00" would become "$1.0". A value like "10.50" keeps its cents.
        this.endsWith(".00") -> substring(0, length - 3)
        this.endsWith(".0") -> substring(0, length - 2)
        else -> this
    }
}
