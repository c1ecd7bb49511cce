/*
 * Holds optional customer and expert lists, either of which may be null.
 */
package com.intuit.triton.model

data class Members(
        val customer: List<Customer>? = null,
        val expert: List<User>? = null
)
