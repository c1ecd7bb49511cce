/*
 * Status code and message of a failed call. The message defaults to "Unknown".
 */
package com.intuit.smartlook.data.remote.dto

data class ErrorResponseDto(val statusCode: Int, val message: String? = "Unknown")
