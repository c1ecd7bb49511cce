/*
 * Models the JSON reply to an embedded summary request, each property bound to a snake_case key
 * through SerializedName; the lists default to empty, and answer is the only property without a
 * default.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmbeddedSummaryResponse(
    @SerializedName("orchestration_context_id")
    var orchestrationContextId: String? = null,
    @SerializedName("resolved_plugin")
    var resolvedPlugin: String? = null,
    @SerializedName("resolved_tools")
    var resolvedTools: List<String> = emptyList(),
    @SerializedName("tool_outputs")
    var toolOutputs: List<String> = emptyList(),
    @SerializedName("answer")
    var answer: GenOSAnswer,
    @SerializedName("conversation_id")
    var conversationId: String? = null,
    @SerializedName("message_id")
    var messageId: String? = null
)
