/*
 * Serializable holder for a raw request payload string, empty by default.
 */
package com.intuit.triton.model

import java.io.Serializable

data class ActualRequestPayLoad(
    var actualPayload: String? = ""
): Serializable
