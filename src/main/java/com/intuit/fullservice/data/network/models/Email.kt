/*
 * Email entry whose primary flag is mutable, while address and status default to null.
 */
package com.intuit.fullservice.data.network.models

data class Email(
    var primary: Boolean = false,
    val address: String? = null,
    val status: String? = null
)
