/*
 * Holds a single speed value, 0.0 when none is given.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class BandwidthData(var speed: Double = 0.0)
