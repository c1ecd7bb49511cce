/*
 * One GraphQL error entry, holding a message and optional extension details.
 */
package com.intuit.shfab.features.variability.data.model

data class VariabilityGraphQLError(
    var message: String?,
    var extensions: VariabilityGraphQLErrorExtension?,
)
