/*
 * Builds the error section from event attributes, an exception, or both. Attribute values win, and
 * the exception's message and top stack frame are the fallbacks. The whole attribute map is kept
 * as custom, and init fills in the printed stack trace whenever an exception is given.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.analytics.MetricsAttributeName

import java.io.PrintWriter
import java.io.StringWriter

class ErrorData(
    eventAttributes: Map<String, String>? = null,
    exception: Exception? = null) {

    @SerializedName("domain")
    val domain: String? = eventAttributes?.get(MetricsAttributeName.ERROR_DOMAIN.value)

    @SerializedName("code")
    val code: String? = eventAttributes?.get(MetricsAttributeName.ERROR_CODE.value)

    @SerializedName("description")
    val description: String? =
        eventAttributes?.get(MetricsAttributeName.ERROR_DESCRIPTION.value) ?: exception?.message

    @SerializedName("file")
    val file: String? =
        (eventAttributes?.get(MetricsAttributeName.ERROR_FILE.value)
            ?: (exception?.stackTrace?.get(0)?.fileName))

    @SerializedName("line")
    val line: Int? =
        (eventAttributes?.get(MetricsAttributeName.ERROR_LINE.value)?.toInt()
            ?: exception?.stackTrace?.get(0)?.lineNumber)

    @SerializedName("custom")
    val custom: Map<String, String>? = eventAttributes

    @SerializedName("stackTrace")
    var stackTrace: String? = null
        get() = field

    init {
        if (exception != null) {
            // Captures the full printed trace, including any cause chain, as one string.
            val writer = StringWriter()
            exception.printStackTrace(PrintWriter(writer))
            this.stackTrace = writer.toString()
        }
    }
}
