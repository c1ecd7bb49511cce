/*
 * Two-value app state, either STARTED or STOPPED, with nothing else.
 */
package com.intuit.smartlook.foundation.model

enum class SmartlookAppState {

    STARTED,
    STOPPED
}
