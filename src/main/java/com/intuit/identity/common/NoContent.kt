/*
 * Serializable singleton object with no fields, usable as an empty payload type.
 */
package com.intuit.identity.common

import kotlinx.serialization.Serializable

@Serializable
object NoContent
