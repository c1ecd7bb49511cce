/*
 * Request model holding a single non-null string, person.
 */
package com.intuit.turbotax.platform.network.service.mxs.model

data class TimeToCompleteRequest(val person: String)
