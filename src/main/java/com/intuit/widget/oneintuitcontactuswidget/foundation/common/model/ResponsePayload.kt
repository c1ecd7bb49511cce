/*
 * Memberless marker type that response classes such as ErrorResponsePayload implement.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.model

interface ResponsePayload
