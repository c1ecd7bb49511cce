/*
 * Names event kinds; CLICK_ACTION is the only one defined.
 */
package com.intuit.triton.player.events

enum class Events {
    CLICK_ACTION,
}
