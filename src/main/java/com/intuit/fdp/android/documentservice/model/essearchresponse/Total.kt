/*
 * Holds a nullable relation string and integer value, both defaulting to null.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

data class Total(
    var relation: String? = null,
    var value: Int? = null
)
