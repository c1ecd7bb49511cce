/*
 * Type strings written under CustomerInteractionTrace's "type" attribute.
 */
package com.intuit.android.fci.otel.trace

enum class TraceType(val value: String) {
    INTERACTION("interaction"),
    PARENT_INTERACTION("parentinteraction");
}
