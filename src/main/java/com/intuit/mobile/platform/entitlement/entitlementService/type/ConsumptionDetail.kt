/*
 * Schema object type ConsumptionDetail, used to type the consumptionDetails field in the query
 * selections.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.ObjectType

public class ConsumptionDetail {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ConsumptionDetail").build()
  }
}
