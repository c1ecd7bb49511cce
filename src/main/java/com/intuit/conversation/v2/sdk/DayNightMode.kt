package com.intuit.conversation.v2.sdk

/**
 * Represents the available day/night theme modes for the conversation UI.
 *
 * These modes determine whether the SDK's UI should appear in 
 * "Day Mode", "Night Mode", respect the local setting, or follow the system setting.
 *
 * ### Modes:
 * - **[DAY]**: Applies the SDK's "day" or light theme palette.
 * - **[NIGHT]**: Applies the SDK's "night" or dark theme palette.
 * - **[LOCAL_SETTING]**: Uses the mode stored in the local setting.
 * - **[FOLLOW_SYSTEM]**: Defers to the device's system-level day/night preference.
 */
enum class DayNightMode {
    /** Force the SDK UI to use the "Day Mode" palette (light theme). */
    DAY,

    /** Force the SDK UI to use the "Night Mode" palette (dark theme). */
    NIGHT,

    /** Apply the day/night mode from the local setting. */
    LOCAL_SETTING,

    /** Follow the system-wide day/night setting of the device. */
    FOLLOW_SYSTEM
}
