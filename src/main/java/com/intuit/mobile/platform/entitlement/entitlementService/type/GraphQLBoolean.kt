/*
 * Maps the schema scalar Boolean to kotlin.Boolean; no field in the entitlement query selections
 * uses it.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "Boolean", className =
        "kotlin.Boolean")
  }
}
