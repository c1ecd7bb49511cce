/*
 * Holds the text shown in the account info panel: an optional avatar initial, a required primary
 * line and an optional secondary line.
 */
package com.intuit.identity.accountinfo.model

data class AccountInfoPanel(
    val avatarInitial: String?,
    val primaryText: String,
    val secondaryText: String?
)
