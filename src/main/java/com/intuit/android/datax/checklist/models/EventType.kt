/*
 * Event kinds, each paired with the lowercase string held in value.
 */
package com.intuit.android.datax.checklist.models

enum class EventType(val value: String) {
    CLICKED("clicked"),
    VIEWED("viewed"),
    ENGAGED("engaged")
}
