/*
 * The experiment name that keys the price preview flag in ixpFeatureFlagList.
 */
package com.intuit.cgcommerce.pricepreview.config

const val PricePreviewExperimentName: String = "IXP1_60898"
