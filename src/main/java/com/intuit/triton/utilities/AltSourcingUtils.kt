/*
 * Parses a comma-separated consent string into account IDs, expiry and consent type, returning
 * null when fewer than three non-blank parts remain.
 */
package com.intuit.triton.utilities

import com.intuit.triton.model.ConsentValue

object AltSourcingUtils {
    internal fun parseConsentValue(value: String): ConsentValue? {
        val componentList = value.split(",")
            .map { it.trim() }
            .toMutableList()
        componentList.removeIf { it.isBlank() }

        if (componentList.size < 3) {
            return null
        }

        // The last two parts become type and expiry, and the rest rejoin as IDs. For example, "a1,
        // a2, exp, T" gives accountIds "a1,a2", expiry "exp" and type "T".
        val consentType = componentList.removeAt(componentList.size - 1)
        val expiryDate = componentList.removeAt(componentList.size - 1)
        val accountIds = if (componentList.size > 1) componentList.joinToString(separator = ",") else componentList[0]

        return ConsentValue(
            accountIds,
            expiryDate,
            consentType
        )
    }
}
