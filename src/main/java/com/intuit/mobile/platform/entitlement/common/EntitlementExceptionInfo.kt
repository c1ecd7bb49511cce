/*
 * Sealed error details, each with a code and message; Unknown is a data class, so it gets value
 * equality.
 */
package com.intuit.mobile.platform.entitlement.common

sealed class EntitlementExceptionInfo(open val errorCode: String, open val message: String) {

   data class Unknown(override val errorCode: String, override val message: String) :
        EntitlementExceptionInfo(errorCode, message)
}
