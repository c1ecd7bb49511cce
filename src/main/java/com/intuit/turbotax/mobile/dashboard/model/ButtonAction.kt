/*
 * Defines three button action constants with no attached data or behavior.
 */
package com.intuit.turbotax.mobile.dashboard.model

enum class ButtonAction {
    START,
    CONTINUE,
    UNLOCK
}
