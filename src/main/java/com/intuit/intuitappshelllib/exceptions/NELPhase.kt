/*
 * Lists the three request phases that an ErrorType's phase string is taken from.
 */
package com.intuit.intuitappshelllib.exceptions

enum class NELPhase(val value: String) {
    DNS("dns"),
    Connection("connection"),
    Application("application");
}
