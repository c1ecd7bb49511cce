/*
 * Builds an SRS preview session start request from an alias, an auth id and the configured
 * customer source.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager

import com.intuit.turbotaxuniversal.appshell.servicebroker.SessionStartRequest
import com.intuit.turbotaxuniversal.config.Configuration
import kotlin.jvm.JvmStatic

object SRSUtils {


    @JvmStatic
    internal fun createSrsPreviewRequest(authId: String, alias: String): SessionStartRequest {

        val customerSource = Configuration.app.customerSource

        // authId must parse as a Long; toLong throws NumberFormatException otherwise.
        return SessionStartRequest(alias, authId.toLong(), customerSource)
    }
}
