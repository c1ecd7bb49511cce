package com.intuit.smartlook.common.enums

/**
 * Voice volume level.
 *
 * @param value the voice volume level reflected
 */
enum class SmartlookVolumeLevel(
    val value: Int
) {
    /**
     * The values rise in step with loudness, from 0 for NOT_SPEAKING to 3 for HIGH.
     */
    NOT_SPEAKING(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3)
}
