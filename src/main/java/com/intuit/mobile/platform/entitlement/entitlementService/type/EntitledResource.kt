/*
 * Schema object type EntitledResource, typing each item of the entitledResources list in the
 * selections.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.ObjectType

public class EntitledResource {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EntitledResource").build()
  }
}
