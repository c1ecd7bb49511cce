/*
 * Lists the two transports, WSS and SSE; EventControllerConfig stores one by name.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

enum class ConnectionType {
  WSS,
  SSE
}
