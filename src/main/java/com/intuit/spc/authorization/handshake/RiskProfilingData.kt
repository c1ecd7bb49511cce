package com.intuit.spc.authorization.handshake

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class RiskProfilingData(
    val sessionId: String,
    val adapterId: String,
    val errorInfo: String?,
    val orgId: String
) {
    // Serialized alongside the constructor fields; only written when it differs from the default
    private val version: Long = 2L

    /**
     * Uses default Json settings, so a null errorInfo is written explicitly; the text is then
     * encoded as UTF-8 bytes.
     */
    fun toData(): ByteArray {
        return Json.encodeToString(this).toByteArray(Charsets.UTF_8)
    }
}
