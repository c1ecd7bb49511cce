/*
 * Pairs each event kind with the lowercase string value it carries.
 */
package com.intuit.cgcommerce.pricepreview.models

enum class EventType(val value: String) {
    CLICKED("clicked"),
    VIEWED("viewed"),
    ENGAGED("engaged")
}
