/*
 * Reads the price preview flag from the shopping-cart payload key and falls back to true.
 */
package com.intuit.cgcommerce.pricepreview.config

import javax.inject.Inject

class PricePreviewIxpFeatureFlag @Inject constructor() : IxpFeatureFlag {
    override val jsonKey = RemoteConfigKey.PRICE_PREVIEW
    override val experimentName = PricePreviewExperimentName
    override val defaultTreatment: Any = true
}
