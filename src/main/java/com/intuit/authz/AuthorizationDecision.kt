package com.intuit.authz

import com.google.gson.annotations.SerializedName

/**
 * Response for an authorization decision query
 */
sealed class AuthorizationDecision {

    /** Authorization permitted */
    data class Permit(val obligations: List<Obligation>? = null, val advice: List<Advice>? = null) : AuthorizationDecision() {
        /**
         * Each decision carries its wire name as a compile-time constant for matching the response
         * string.
         */
        companion object {
            const val name = "PERMIT"
        }
    }

    /** Authorization denied */
    data class Deny(val cause: List<Cause>, val advice: List<Advice>? = null, val remediation: List<Remediation>? = null) : AuthorizationDecision() {
        companion object {
            const val name = "DENY"
        }
    }

    /**
     * Indeterminate has the same shape as Deny but is a separate type, so callers must handle it
     * apart from a denial.
     */
    data class Indeterminate(val cause: List<Cause>, val advice: List<Advice>? = null, val remediation: List<Remediation>? = null) : AuthorizationDecision() {
        companion object {
            const val name = "INDETERMINATE"
        }
    }

    /**
     * Additional data attached to a permitted decision.
     *
     * @property type Type
     * @property partialMaskedFields Partial masked fields
     * @property completeMaskedFields Complete masked fields
     * @property fields Fields
     * @property scopedAttributes Scoped attributes
     */
    data class Obligation(
        val type: String,
        val partialMaskedFields: String?,
        val completeMaskedFields: String?,
        val fields: String?,
        val scopedAttributes: String?
    )

    data class Advice(
        val actionId: String,
        val resourceId: String,
        val type: String
    )

    /**
     * Gson fills the private backing fields by their serialized names, so remediationId is only
     * read through the getter below.
     */
    data class Remediation(
        val type: String,
        @SerializedName("remediationId")
        private val _remediationId: String?,
        @SerializedName("id")
        private val _id: String?,
        val description: String?
    ) {
        /**
         * When type is "remediation" the value comes from the JSON "id" field; any other type
         * reads "remediationId". Either source may be null.
         */
        val remediationId get() =  if (type == "remediation") _id else _remediationId
    }

    data class Cause(
        val category: String,
        val detail: String?,
        val errorType: String?
    )
}
