/*
 * Optional taxYear attribute input; Absent leaves the field out entirely.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.Optional

public data class CommonFeatureSetAttributeInput(
  public val taxYear: Optional<String?> = Optional.Absent,
)
