/*
 * Mutable component record whose type defaults to json; data is the only field without a default.
 */
package com.intuit.triton.model

data class Component (
    var id: String? = null,
    var name: String? = null,
    var type: String = "json",
    var data: String?,
    var info: String? = null,
    var plainText: String? = null
)
