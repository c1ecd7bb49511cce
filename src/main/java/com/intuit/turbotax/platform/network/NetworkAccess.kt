/*
 * Answers each connectivity query by delegating to NetworkCapabilities with the stored Context; no
 * result is cached between calls.
 */
package com.intuit.turbotax.platform.network

import android.content.Context
import com.intuit.turbotax.platform.common.capability.NetworkCapabilities

/**
 * [NetworkAccessInterface] backed by the device's connectivity service.
 */
class NetworkAccess(private val context: Context) : NetworkAccessInterface {

    override fun isConnected(): Boolean = NetworkCapabilities.isConnected(context)
}
