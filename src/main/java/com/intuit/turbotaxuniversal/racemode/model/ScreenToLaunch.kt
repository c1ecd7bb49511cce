/*
 * Selects which race-mode screen to launch: activation or celebration.
 */
package com.intuit.turbotaxuniversal.racemode.model

enum class ScreenToLaunch {
    ACTIVATION,
    CELEBRATION
}
