/*
 * Profile fields, all nullable and defaulting to null; address is untyped.
 */
package com.intuit.fullservice.data.network.models

data class UserProfile(
    val address: Any? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
)
