package com.intuit.intuitappshelllib.widget

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

/**
 * Describes the webconfig hydration method used by the Widget
 */
enum class HydrationStrategy(private val value: Int) {
    /**
     * Gson reads either spelling listed here; the ordinal value is kept privately and is not used
     * for parsing.
     */
    @SerializedName(value = "qbo", alternate = ["QBO"])
    qbo(0),

    @SerializedName(value = "ius", alternate = ["IUS"])
    ius(1),

    @SerializedName(value = "none", alternate = ["None"])
    none(2); // no webconfig hydration

    companion object {
        /**
         * Used to get the HydrationStrategy associated with the specified value.
         *
         * @param stringValue The string value for which the HydrationStrategy should be returned
         * @return The HydrationStrategy for the specified string value, HydrationStrategy.none if the value is
         * null or blank, or null if there is no match for the specified value
         */
        @JvmStatic
        fun fromValue(stringValue: String?): HydrationStrategy? {
            // Null, empty and whitespace-only input all fall back to none rather than null, so a
            // missing field means no hydration.
            if (stringValue == null || stringValue.isBlank()) {
                return none
            }
            // Matching is exact, so mixed case such as "Qbo" or padded text like " qbo" returns
            // null.
            return when (stringValue) {
                "qbo", "QBO" -> qbo
                "ius", "IUS" -> ius
                "none", "None" -> none
                else -> null
            }
        }
    }
}
