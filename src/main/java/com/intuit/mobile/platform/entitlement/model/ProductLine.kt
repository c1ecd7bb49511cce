package com.intuit.mobile.platform.entitlement.model

/**
 * Class which represents the Product line & it's mapping
 * Subclasses represent the mapping of service code to featureSet & ICE
 */
sealed class ProductLine(
    val id: String,
    val iceTopic: String,
    val defaultFeatureSetCode: String
) {

    /**
     * Product line mapping for TTO, US region
     */
    class TtoUS(val year: String) : ProductLine(
        id = "TTO_US",
        iceTopic = "cgcs.tto.cart.Updated",
        defaultFeatureSetCode= "TTO_FR_2022_WEB"
    )
    /**
     * Unlike TtoUS, this mapping takes no tax year, and its ICE topic and default feature set code
     * are left as empty strings.
     */
    class Sbseg : ProductLine(
        id ="SBSEG",
        iceTopic = "",
        defaultFeatureSetCode = ""
    )
}
