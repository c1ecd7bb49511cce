/*
 * Maps the schema scalar String to kotlin.String; every scalar field in the entitlement query
 * selections uses this type.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "String", className =
        "kotlin.String")
  }
}
