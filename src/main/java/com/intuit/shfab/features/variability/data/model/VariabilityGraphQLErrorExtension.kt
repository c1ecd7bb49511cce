/*
 * Details from a GraphQL error's extensions; each of these fields may be absent.
 */
package com.intuit.shfab.features.variability.data.model

data class VariabilityGraphQLErrorExtension(
    var error: String?,
    var errorDetail: String?,
    var errorType: String?,
    var code: String?,
)
