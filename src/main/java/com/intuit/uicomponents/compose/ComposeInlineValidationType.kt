/*
 * These are the inline validation kinds, declared as plain enum constants without properties.
 */
package com.intuit.uicomponents.compose

enum class ComposeInlineValidationType {
    ERROR,
    WARNING,
    PASS,
    INVALID,
    CUSTOM
}
