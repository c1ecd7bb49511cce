/*
 * Schema object type Entitlement, typing the root entitlement field that receives the input
 * argument.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.ObjectType

public class Entitlement {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Entitlement").build()
  }
}
