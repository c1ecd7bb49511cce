package com.intuit.turbotaxuniversal.rum

/**
 * A RUM timing event (see RumEvent); value is the name the timing is reported under.
 */
open class Event(val value: String)
