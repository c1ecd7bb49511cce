package com.intuit.trayandroidlib.utils

object DynamicLocaleHelper {
    /**
     * Converts a string to snake_case by replacing spaces with underscores
     * and converting the entire string to lowercase.
     *
     * @param this The string to convert to snake_case.
     * @return The converted string in snake_case.
     */
    fun String.toSnakeCase(): String {
        // Only spaces become underscores, so "Tray Pay" gives "tray_pay" while tabs or hyphens are
        // kept as they are.
        return this.replace(" ", "_").lowercase()
    }

    /**
     * Retrieves a dynamic locale-based string from the provided locale map.
     * The method converts the input value to snake_case for use as a key.
     *
     * // Example usage:
     * val locale = null
     * val localeMap = mapOf("tray_pay" to "Pay Now")
     * val value = "Tray Pay"
     * val result = getDynamicLocale(value, locale) // Returns "Tray Pay"
     * val result2 = getDynamicLocale(value, localeMap) // Returns "Pay Now"
     *
     * @param value The input string, converted to snake_case for use as a key.
     * @param localeMap A map of localized strings, where keys are in snake_case.
     * @return The localized string corresponding to the key, or the original value if the key is not found.
     */
    fun getDynamicLocale(value: String?, localeMap: Map<String, String>?): String? {
        // A null value gives a null key, and the lookup then falls back to the null value itself.
        val key = value?.toSnakeCase()
        // The original value is returned when the map is null or lacks the key, so callers get
        // unlocalized text, not null.
        return localeMap?.get(key) ?: value
    }

}
