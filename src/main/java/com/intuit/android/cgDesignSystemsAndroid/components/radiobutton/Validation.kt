/*
 * Validation states a radio button can show; null means neither applies.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.radiobutton

enum class Validation {
    ERROR, WARNING
}
