/*
 * Three validation states. CGDSCheckbox reads the XML attribute by ordinal, so their order
 * matters.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.checkbox

enum class Validation {
    Valid,
    Warning,
    Error,
}
