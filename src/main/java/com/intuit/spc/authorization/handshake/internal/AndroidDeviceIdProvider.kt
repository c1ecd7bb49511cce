package com.intuit.spc.authorization.handshake.internal

import android.content.Context

import com.intuit.iip.common.util.extensions.androidId

/**
 * Used to provide the consumer with a unique, app-specific device_id.
 */

internal class AndroidDeviceIdProvider(private val context: Context) : DeviceIdProvider {

    // returns the android id as a unique device identifier
    override val deviceId: String
        get() = context.androidId
}
