package com.intuit.fullservice.data.models

/**
 * types of Tax delivery engagements
 */
enum class EngagementType(val type: String) {
    /**
     * Type strings hold spaces, unlike the constant names.
     */
    FULL_SERVICE("Full Service"),
    FULL_SERVICE_AMENDMENT("Full Service Amendment")
}
