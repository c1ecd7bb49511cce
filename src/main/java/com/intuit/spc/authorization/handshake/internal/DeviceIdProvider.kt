package com.intuit.spc.authorization.handshake.internal

/**
 * Used to provide the consumer with a unique, app-specific device_id.
 */

internal interface DeviceIdProvider {

    /**
     * Used to provide the consumer with a unique, app-specific device_id.
     */
    val deviceId: String
}
