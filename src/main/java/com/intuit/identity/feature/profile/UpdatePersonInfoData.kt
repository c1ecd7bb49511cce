/*
 * Holds the account and profile ids for an update, plus name and address parts that are both
 * optional.
 */
package com.intuit.identity.feature.profile

internal data class UpdatePersonInfoData(
    val accountId: String,
    val profileId: String,
    val personName: UpdatePersonInfoPersonNameData? = null,
    val address: UpdatePersonInfoAddressData? = null
)
