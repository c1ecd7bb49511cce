/*
 * Carries the app name, support type, purpose and channel type as a RequestPayload, and only
 * supportType may be null.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.RequestPayload

data class ConnectionRequestParams(
    var appName: String,
    var supportType: String?,
    var purpose: String,
    var channelType: String
) : RequestPayload()
