/*
 * Flag variation: a key, a typed value and a settable isDefault marker.
 */
package com.intuit.appshellwidgetinterface.featureflagdelegate

interface FeatureFlagVariation {
    val key: String
    var isDefault: Boolean
    val value: FeatureFlagVariationValue
}
