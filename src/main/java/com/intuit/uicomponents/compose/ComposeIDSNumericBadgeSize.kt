/*
 * Defines two size constants, STANDARD and LARGE, which carry no extra data.
 */
package com.intuit.uicomponents.compose

enum class ComposeIDSNumericBadgeSize {
    STANDARD,
    LARGE
}
