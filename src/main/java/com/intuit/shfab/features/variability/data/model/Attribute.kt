/*
 * Variables object of the GraphQL request; attribute becomes the query's $attribute argument.
 */
package com.intuit.shfab.features.variability.data.model

data class Attribute(
    val attribute: String?,
)
