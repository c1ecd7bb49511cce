/*
 * A serializable address payload that pairs an id with a country code.
 */
package com.intuit.identity.feature.profile

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdatePersonInfoAddressData(
    val id: String,
    val countryCode: String
)
