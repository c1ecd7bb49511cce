/*
 * Schema object type EntitledFeatures, typing the items of the entitledFeatures list in the
 * selections.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.ObjectType

public class EntitledFeatures {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EntitledFeatures").build()
  }
}
