/*
 * Optional ponId and location that OIHSOpen copies into its help-system widget request.
 */
package com.intuit.fullservice.appshell.models

data class OIHSExperiencePayload(
    val ponId: String? = null,
    val location: String? = null
)
