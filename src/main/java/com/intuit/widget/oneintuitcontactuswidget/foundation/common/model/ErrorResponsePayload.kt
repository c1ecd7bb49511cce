/*
 * Response payload holding an error's code, type and message strings.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.model

open class ErrorResponsePayload(
    var code: String,
    var type: String,
    var message: String
) : ResponsePayload
