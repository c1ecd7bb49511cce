/*
 * Carries the four fields sent to the SRF publish endpoint, with @SerializedName mapping each one
 * to a snake_case JSON key under Gson. Only sessionId is nullable, and it defaults to null.
 * Equality, hashing and the text form are written out by hand. Every constant they use (the
 * Boolean results, the hash seed and multipliers, the toString fragments) comes from accessors on
 * LiveLiterals$SrfPublishAPIKt rather than from literals.
 */
package com.intuit.genuxchatwidget.network

import com.google.gson.annotations.SerializedName

/**
 * Payload Object to send data to SRF.
 */
data class SRFPayload(
    @SerializedName("session_id") var sessionId: String? = null,
    @SerializedName("conversation_id") var conversationId: String,
    @SerializedName("intuit_tid") var intuitTid: String,
    @SerializedName("error_message") var errorMessage: String,
) {
    companion object {
    }

    /**
     * Checks identity, then type, then compares sessionId, conversationId, intuitTid and
     * errorMessage in that order; the first mismatch decides which accessor supplies the Boolean.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return `LiveLiterals$SrfPublishAPIKt`.`Boolean$branch$when$fun_equals$class_SRFPayload`()
        if (other !is SRFPayload) return `LiveLiterals$SrfPublishAPIKt`.`Boolean$branch$when_1$fun_equals$class_SRFPayload`()
        return if (sessionId != other.sessionId) `LiveLiterals$SrfPublishAPIKt`.`Boolean$branch$when_2$fun_equals$class_SRFPayload`()
        else if (conversationId != other.conversationId) `LiveLiterals$SrfPublishAPIKt`.`Boolean$branch$when_3$fun_equals$class_SRFPayload`()
        else if (intuitTid != other.intuitTid) `LiveLiterals$SrfPublishAPIKt`.`Boolean$branch$when_4$fun_equals$class_SRFPayload`()
        else if (errorMessage != other.errorMessage) `LiveLiterals$SrfPublishAPIKt`.`Boolean$branch$when_5$fun_equals$class_SRFPayload`()
        else `LiveLiterals$SrfPublishAPIKt`.`Boolean$fun_equals$class_SRFPayload`()
    }

    override fun hashCode(): Int {
        // A null sessionId contributes an accessor-supplied seed instead of a hash.
        var result: Int = sessionId?.hashCode() ?: `LiveLiterals$SrfPublishAPIKt`.`Int$branch$when$val_result$fun_hashCode$class_SRFPayload`()
        // Each step multiplies by its own accessor-supplied factor before adding the next field's
        // hash, giving ((s*k1 + c)*k2 + t)*k3 + e; Int overflow wraps silently.
        result = result * `LiveLiterals$SrfPublishAPIKt`.`Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_SRFPayload`() + conversationId.hashCode()
        result = result * `LiveLiterals$SrfPublishAPIKt`.`Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_SRFPayload`() + intuitTid.hashCode()
        result = result * `LiveLiterals$SrfPublishAPIKt`.`Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_SRFPayload`() + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        // A null sessionId is concatenated as the text null.
        return `LiveLiterals$SrfPublishAPIKt`.`String$0$str$fun_toString$class_SRFPayload`() +
        `LiveLiterals$SrfPublishAPIKt`.`String$1$str$fun_toString$class_SRFPayload`() + sessionId +
        `LiveLiterals$SrfPublishAPIKt`.`String$3$str$fun_toString$class_SRFPayload`() +
        `LiveLiterals$SrfPublishAPIKt`.`String$4$str$fun_toString$class_SRFPayload`() + conversationId +
        `LiveLiterals$SrfPublishAPIKt`.`String$6$str$fun_toString$class_SRFPayload`() +
        `LiveLiterals$SrfPublishAPIKt`.`String$7$str$fun_toString$class_SRFPayload`() + intuitTid +
        `LiveLiterals$SrfPublishAPIKt`.`String$9$str$fun_toString$class_SRFPayload`() +
        `LiveLiterals$SrfPublishAPIKt`.`String$10$str$fun_toString$class_SRFPayload`() + errorMessage +
        `LiveLiterals$SrfPublishAPIKt`.`String$12$str$fun_toString$class_SRFPayload`()
    }
}
