package com.intuit.spc.authorization

/**
 * Limit on how long the app may stay in the background before the session counts as expired;
 * compared in whole minutes.
 */
class SessionPolicy constructor (
    /**
     * app/SDK determines the amount of time a user can be away from an SPC-enabled app before requiring re-login.
     *
     */
    val maxInactivityDurationMinutes: Int) {
    companion object{
        @JvmStatic
        fun createStandardTaxSessionPolicy(): SessionPolicy{
            // Fifteen minutes of inactivity.
            return SessionPolicy(15)
        }
    }
}
