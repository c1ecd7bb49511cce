/*
 * Network connection states a log entry can record; each maps to a protobuf value.
 */
package com.intuit.conversation.v2.log.data

enum class ConnectionType {
    UNKNOWN, NONE, WIFI, CELLULAR, ETHERNET
}
