package com.intuit.turbotaxuniversal.appshell.servicebroker

import java.io.Serializable

/**
 * Holds the request parameters for the session start call.
 *
 * Only alias, authId and customerSource take part in equality; the other fields are optional.
 */
internal data class SessionStartRequest(
    val alias: String,
    val authId: Long,
    val customerSource: String
) : Serializable {
    /**
     * abtest defaults to empty rather than null, unlike the other optional fields.
     */
    var abtest: String = ""
    /**
     * These fields sit outside the constructor, so equals, hashCode, toString and copy ignore
     * them, and copy does not carry them over.
     */
    var accessible: String? = null
    var agentId: Long? = null
    var bookmark: String? = null
    var compassContext: String? = null
    var customerType: String? = null
    var delayedAuth: String? = null
    var deviceId: String? = null
    var envOverride: String? = null
    var featureAlias: String? = null
    var ivId: String? = null
    var parentId: Long? = null
    var prevTaxYear: Int? = null
    var priorityCode: String? = null
    var productId: Int? = null
    var referrer: String? = null
    var resource: String? = null
    var service: String? = null
    var staticVersion: String? = null
    var swimlane: String? = null
    var version: String? = null
    var vitaSiteId: String? = null
}
