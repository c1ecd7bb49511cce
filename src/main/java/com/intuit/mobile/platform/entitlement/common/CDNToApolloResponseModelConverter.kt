/*
 * Converts the entitlement models into the Apollo query's result types, so callers get the same
 * shape as a query response.
 */
package com.intuit.mobile.platform.entitlement.common

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.model.EntitledFeature
import com.intuit.mobile.platform.entitlement.model.EntitledResources

fun EntitledFeature.convertToApolloEntitledFeature(): GetEntitlementsQuery.EntitledFeature {
    // The Apollo model has a feature number that the source lacks, so it is left null.
    return GetEntitlementsQuery.EntitledFeature(
        featureCode = this.code,
        featureName = this.name,
        featureNumber = null
    )
}

/**
 * Only name and limit carry over, and limit becomes its string form, so 5 gives "5"; code, unit
 * and consumption details stay null.
 */
fun EntitledResources.convertToApolloEntitledResources(): GetEntitlementsQuery.EntitledResource {
    return GetEntitlementsQuery.EntitledResource(
        code = null,
        name = this.name,
        limit = this.limit.toString(),
        limitUnit = null,
        consumptionDetails = null
    )
}
