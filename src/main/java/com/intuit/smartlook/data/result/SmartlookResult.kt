/*
 * Outcome wrapper. Error is typed on Nothing, so it fits any SmartlookResult<T>.
 */
package com.intuit.smartlook.data.result

sealed class SmartlookResult<out T> {
    data class Success<out T>(val data: T) : SmartlookResult<T>()

    data class Error(val errorType: ErrorType) : SmartlookResult<Nothing>()
}
