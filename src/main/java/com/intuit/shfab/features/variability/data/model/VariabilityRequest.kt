/*
 * By default the query has one $attribute argument, filled from variables, and selects name,
 * feature and value only when the result is a VariabilityEngine_BooleanAttribute.
 */
package com.intuit.shfab.features.variability.data.model

data class VariabilityRequest(
    val variables : Attribute,
    val query: String = "query getAttribute(\$attribute: String!) { variabilityEngine_getAttribute(attribute: \$attribute) { __typename ... on VariabilityEngine_BooleanAttribute { name feature value } } }",
)
