package com.intuit.identity

/**
 * A set of nullable strings representing the identifiers of a
 * [User], including their username, email, and phone identifiers.
 */
data class UserIdentifierSet(
    val username: String? = null,
    val email: String? = null,
    val phone: String? = null
)
