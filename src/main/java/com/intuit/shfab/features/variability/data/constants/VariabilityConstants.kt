/*
 * Holds the attribute name asked of the variability engine and that request's tag.
 */
package com.intuit.shfab.features.variability.data.constants

object VariabilityConstants {
    const val ExpertVariabilityAttribute = "canConnectToIntuitExpert"
    const val VariabilityNetworkCallTag = "GET_VARIABILITY_ATTRIBUTE"
}
