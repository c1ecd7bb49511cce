package com.intuit.spc.authorization.ui

import java.io.Serializable

/**
 * A data class representing a country
 *
 * @param name The country name
 * @param iso2 The ISO2 key for the country (ex FR)
 * @param countryCode The country dialing code (ex 33)
 */
data class Country(
    val name: String,
    val iso2: String,
    val countryCode: String
) : Serializable {
    /**
     * Only the name is returned, so lists and pickers that show toString() display the country
     * name.
     */
    override fun toString(): String {
        return name
    }
}
