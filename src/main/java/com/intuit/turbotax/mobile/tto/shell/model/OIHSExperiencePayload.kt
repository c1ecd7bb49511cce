/*
 * Carries the ponId string for an OIHSOpen experience payload.
 */
package com.intuit.turbotax.mobile.tto.shell.model

data class OIHSExperiencePayload(
    val ponId: String
)
