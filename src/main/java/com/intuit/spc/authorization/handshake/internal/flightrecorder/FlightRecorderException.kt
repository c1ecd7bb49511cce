/*
 * Raised when topic file logging runs before init sets the base directory.
 */
package com.intuit.spc.authorization.handshake.internal.flightrecorder

class FlightRecorderException(message: String) : Exception(message)
