package com.intuit.spc.authorization.analytics

import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal

/**
 * Copies the client's extra data into [map], converting each value to a string.
 * Does nothing if the client has no extra data.
 *
 * @throws [IllegalArgumentException] if [map] already contains one of the extra data keys
 */
internal fun AuthorizationClientInternal.putExtraData(map: MutableMap<String, String>) {
    // Keys are checked one at a time, so entries copied before a clash stay in map when the
    // exception is thrown.
    val extraData = this.extraData ?: return
    extraData.keys.forEach { key ->
        if (map.containsKey(key)) throw IllegalArgumentException(
            "`extraData` cannot contain key: '$key'. This key is already used."
        )
        // A null value is written as the string "null".
        map[key] = extraData[key].toString()
    }
}
