/*
 * Names the three states a connection can be in: connecting, open and closed.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

enum class ConnectionStatus(status: Int) {
    CONNECTING(0),
    OPEN(1),
    CLOSED(2)
}
