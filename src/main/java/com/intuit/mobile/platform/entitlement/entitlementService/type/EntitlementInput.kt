/*
 * Input holding two required ids; each Optional field defaults to Absent, which omits it from the
 * request, whereas Present(null) sends an explicit null.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type

import com.apollographql.apollo3.api.Optional

public data class EntitlementInput(
  public val accountId: String,
  public val alternateCredentialId: Optional<String?> = Optional.Absent,
  public val featureSetAttributes: Optional<CommonFeatureSetAttributeInput?> = Optional.Absent,
  public val productLineId: String,
  public val productEntitlement: Optional<ProductEntitlementInput?> = Optional.Absent,
)
