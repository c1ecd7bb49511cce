/*
 * Enumerates two close reasons, each mapped to its string value.
 */
package com.intuit.turbotax.mobile.tto.shell.model

enum class CloseWidgetReason(val value: String) {
    ON_DONE("onDone"),
    ON_CANCEL("onCancel"),
}
