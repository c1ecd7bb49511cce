/*
 * These are the badge kinds that choose a default label, text color and background.
 */
package com.intuit.uicomponents.compose

enum class ComposeIDSTextStatusBadgeType {
    CUSTOM,
    INFO,
    SUCCESS,
    WARNING,
    CRITICAL,
    PENDING,
    DRAFT
}
