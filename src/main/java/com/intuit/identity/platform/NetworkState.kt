/*
 * Read-only view of network reachability and the active connection's type.
 */
package com.intuit.identity.platform

interface NetworkState {
    enum class ConnectionType {
        None, Unknown, Cellular, Wifi, Ethernet
    }

    val isNetworkAvailable: Boolean

    val connectionType: ConnectionType
}
