/*
 * Product filter input whose two fields are both left out of the request unless given a Present
 * value.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.Optional

public data class ProductEntitlementInput(
  public val featureSetCode: Optional<String?> = Optional.Absent,
  public val productCode: Optional<String?> = Optional.Absent,
)
