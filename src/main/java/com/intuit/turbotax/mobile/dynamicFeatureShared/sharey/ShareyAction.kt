/*
 * Lists the three outcomes a Sharey interaction can report.
 */
package com.intuit.turbotax.mobile.dynamicFeatureShared.sharey

enum class ShareyAction {
    SKIP,
    COMPLETED,
    CANCEL,
}
