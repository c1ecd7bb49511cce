/*
 * Serializable country value whose toString returns only its name.
 */
package com.intuit.identity.common

import java.io.Serializable

data class Country(val name: String, val iso2: String, val countryCode: String) : Serializable {
    override fun toString(): String {
        return name
    }
}
