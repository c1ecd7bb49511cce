package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
public class GraphQLFloat {
  /**
   * Binds the schema scalar named "Float" to the Kotlin type kotlin.Float.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "Float", className =
        "kotlin.Float")
  }
}
