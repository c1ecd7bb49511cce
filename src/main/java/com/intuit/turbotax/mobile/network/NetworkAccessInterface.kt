/*
 * Declares one connectivity query, isConnected, for implementations to answer.
 */
package com.intuit.turbotax.mobile.network

interface NetworkAccessInterface {
    fun isConnected(): Boolean
}
