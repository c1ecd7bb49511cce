/*
 * Declares a single Boolean check, isConnected, for implementing classes to supply.
 */
package com.intuit.turbotax.platform.network

interface NetworkAccessInterface {
    fun isConnected() : Boolean
}
