/*
 * Two filing phases, each paired with a lowercase type string.
 */
package com.intuit.shfab.features.fab.model

enum class FilingStatus(val type: String) {
    PRE_FILE("prefile"),
    POST_FILE("postfile")
}
