package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, often used to
 * refetch an object or as the key for a cache. The ID type appears in a JSON
 * response as a String; however, it is not intended to be human-readable.
 * When expected as an input type, any string (such as `"4"`) or integer
 * (such as `4`) input value will be accepted as an ID.
 */
public class GraphQLID {
  /**
   * IDs are held as kotlin.String on the client, whatever their JSON form in the response.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "ID", className = "kotlin.String")
  }
}
