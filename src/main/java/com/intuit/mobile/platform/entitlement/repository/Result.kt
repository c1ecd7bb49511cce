/*
 * Completion outcome: the Success singleton or a Failure built from an error string.
 */
package com.intuit.mobile.platform.entitlement.repository

sealed class Result {
    object Success : Result()
    class Failure(error: String) : Result()
}
