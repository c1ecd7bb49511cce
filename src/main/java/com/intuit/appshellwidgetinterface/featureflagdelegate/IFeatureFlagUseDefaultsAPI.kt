package com.intuit.appshellwidgetinterface.featureflagdelegate

import java.io.IOException

/**
 * Flag lookups that return the given default instead of failing, except JSON lookups, which may
 * throw IOException.
 */
interface IFeatureFlagUseDefaultsAPI {

    /**
     * Method to get a String Variation (used with the featuretoggle key)
     */
    fun stringVariation(featureFlagKey: String, defaultValue: String): String

    /**
     * Method to get an Int Variation (used with the featuretoggle key)
     */
    fun intVariation(featureFlagKey: String, defaultValue: Int): Int

    /**
     * Method to get a Boolean Variation (used with the featuretoggle key)
     */
    fun boolVariation(featureFlagKey: String, defaultValue: Boolean): Boolean

    /**
     * Method to get a Double Variation (used with the featuretoggle key)
     */
    fun doubleVariation(featureFlagKey: String, defaultValue: Double): Double

    /**
     * Method to get a JSON Variation (used with the featuretoggle key)
     */
    @Throws(IOException::class)
    fun jsonVariation(featureFlagKey: String, defaultValue: Map<String, Any>): Map<String, Any>

    /**
     * Method to get a JSON Array Variation (used with the featuretoggle key)
     */
    @Throws(IOException::class)
    fun jsonVariation(featureFlagKey: String, defaultValue: List<Map<String, Any>>): List<Map<String, Any>>
}
