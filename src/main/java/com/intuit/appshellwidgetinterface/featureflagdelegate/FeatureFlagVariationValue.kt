/*
 * Typed variation values; each subclass holds one mutable value, and a when over the sealed class
 * covers every kind.
 */
package com.intuit.appshellwidgetinterface.featureflagdelegate

sealed class FeatureFlagVariationValue {
    class DoubleVal(var value: Double) : FeatureFlagVariationValue()
    class IntVal(var value: Int) : FeatureFlagVariationValue()
    class StringVal(var value: String) : FeatureFlagVariationValue()
    class BoolVal(var value: Boolean) : FeatureFlagVariationValue()
    class JsonVal(var value: Map<String, Any?>) : FeatureFlagVariationValue()
    /**
     * Holds a list of JSON objects, not scalars.
     */
    class JsonArrayVal(var value: List<Map<String, Any?>>) :
        FeatureFlagVariationValue()
}
