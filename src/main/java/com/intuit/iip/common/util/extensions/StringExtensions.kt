package com.intuit.iip.common.util.extensions

/**
 * Converts an input String delimited by "_" to lower camel case.
 *
 * @return the String using lower camel case
 */
fun String.toLowerCamelCase(): String {
    var builder = ""
    var previousUnderScore = false
    for (c in this) {
        if (c == '_') {
            previousUnderScore = true
        } else {
            // Only a character after an underscore changes case; others keep theirs, so "ab_cd"
            // gives "abCd" and "_ab" gives "ab".
            builder += when (previousUnderScore) {
                true -> if (builder.isEmpty()) c.lowercaseChar() else c.uppercaseChar()
                false -> c
            }
            previousUnderScore = false
        }
    }
    return builder
}
