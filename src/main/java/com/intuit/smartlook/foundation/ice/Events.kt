/*
 * Declares one callback with no arguments and no result, which implementers supply to be notified.
 */
package com.intuit.smartlook.foundation.ice

interface Events {

    fun onEventReceived()
}
