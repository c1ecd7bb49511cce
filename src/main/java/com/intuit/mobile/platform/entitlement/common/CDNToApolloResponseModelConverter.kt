package com.intuit.mobile.platform.entitlement.common

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.model.EntitledFeature
import com.intuit.mobile.platform.entitlement.model.EntitledResources

fun EntitledFeature.convertToApolloEntitledFeature(): GetEntitlementsQuery.EntitledFeature {
    // The Apollo model has a status that the source lacks, so it is left null.
    return GetEntitlementsQuery.EntitledFeature(
        code = this.code,
        name = this.name,
        status = null
    )
}

fun EntitledResources.convertToApolloEntitledResources(): GetEntitlementsQuery.EntitledResource {
    return GetEntitlementsQuery.EntitledResource(
        properties = null,
        name = this.name,
        limit = this.limit.toString(),
        limitType = null,
        status = null
    )
}
