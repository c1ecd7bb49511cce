/*
 * Throwable wrapper for EntitlementExceptionInfo; the base message stays null.
 */
package com.intuit.mobile.platform.entitlement.common

class EntitlementException(
    val exceptionInfo: EntitlementExceptionInfo
) : Exception()
