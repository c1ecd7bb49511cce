/*
 * Maps a product line to the feature-set input that goes with the entitlement query.
 */
package com.intuit.mobile.platform.entitlement

import com.apollographql.apollo3.api.Optional
import com.intuit.mobile.platform.entitlement.entitlementService.type.CommonFeatureSetAttributeInput
import com.intuit.mobile.platform.entitlement.model.ProductLine

class CommonFeatureSetBuilder {

    fun build(productLine: ProductLine): CommonFeatureSetAttributeInput {
        // The when returns a value, so it must cover every ProductLine subtype and a new one needs
        // a branch here; only TtoUS sends a tax year, while Sbseg leaves every field at its
        // default.
        return when (productLine) {
            is ProductLine.TtoUS -> {
                // For Tto-Us
                CommonFeatureSetAttributeInput(
                    taxYear = Optional.present(productLine.year)
                )
            }

            is ProductLine.Sbseg -> {
                // For Sbseg
                CommonFeatureSetAttributeInput()
            }
        }
    }

}
