/*
 * Topic keys, with GENERAL as the only topic defined.
 */
package com.intuit.smartlook.screenshare.enums

enum class IceTopics {
    GENERAL
}
