package com.intuit.fullservice.config

import com.intuit.fullservice.config.feature.AppConfigInterface
import com.intuit.fullservice.config.feature.FeatureFlagConfigInterface
import com.intuit.fullservice.config.feature.FullServiceConfigInterface
import com.intuit.fullservice.config.feature.SrsConfigInterface
import com.intuit.fullservice.config.feature.TaxConfigInterface
import com.intuit.fullservice.config.feature.UrlConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface

/**
 * This class is composite interface that represents parent interface and its given object will have all the configs
 */
interface CompositeConfigInterface {
    /**
     * Every implementation must expose all of these configs together, so callers depend on this
     * single object rather than on each feature config.
     */
    val featureFlag: FeatureFlagConfigInterface
    val srs: SrsConfigInterface
    val app: AppConfigInterface
    val fullService: FullServiceConfigInterface
    val url: UrlConfigInterface
    val triton: TritonConfigInterface

    /**
     * Kept apart from the list above but required like the others.
     */
    val tax: TaxConfigInterface
}
