/*
 * Lists three screenshare states: not started, started and stopped.
 */
package com.intuit.smartlook.foundation.constants

enum class ScreenshareState {
    NOT_STARTED,
    STARTED,
    STOPPED
}
