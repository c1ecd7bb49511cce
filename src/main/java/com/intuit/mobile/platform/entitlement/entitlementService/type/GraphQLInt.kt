package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and (2^31) - 1.
 */
public class GraphQLInt {
  /**
   * Maps to kotlin.Int, which covers the same 32-bit signed range.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "Int", className = "kotlin.Int")
  }
}
