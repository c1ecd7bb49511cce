/*
 * Three origin values for a progress bar: LEFT, RIGHT, CENTER.
 */
package com.intuit.uicomponents.compose

enum class ProgressBarOrigin {
    LEFT, RIGHT, CENTER
}
