/*
 * Holds dialog text and builds it from a flat string map, where keys are a name plus a suffix.
 */
package com.intuit.android.datax.checklist.models

data class Pon(
        val title: String,
        val subTitle: String? = null,
        val body: String,
        val primaryButton: String
) {
    companion object {
        fun getPon(name: String, pons: Map<String, String>): Pon? {
            val title = pons["$name.title"]
            val subTitle = pons["$name.subtitle"]
            val body = pons["$name.body"]
            // Unprefixed key, so all names share one button label; it becomes OK when absent.
            val primaryButton = pons["primary_button_default"]

            if (title == null || body == null)
                return null

            return Pon(title, subTitle, body, primaryButton ?: "OK")
        }
    }
}
