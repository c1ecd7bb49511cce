/*
 * Closed set of throttle assignments, each carrying a string value.
 */
package com.intuit.turbotaxuniversal.authIdBasedAssignment

public sealed class ThrottleAssignment(var value: String) {
    object HOSTED_SHELL : ThrottleAssignment("HOSTED_SHELL")
}
