/*
 * Exposes read-only contact fields: given name, surname, email and phone number.
 */
package com.intuit.identity.internal.securedata

interface ContactInfoData {
    val givenName: String
    val surname: String
    val emailAddress: String
    val phoneNumber: String
}
