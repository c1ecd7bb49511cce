/*
 * Carries the app name, language, locale and query for a channels request, as a RequestPayload
 * subclass.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.RequestPayload

data class ChannelsRequestPayload (
    var appName: String,
    var language: String,
    var locale: String,
    var query: String,
    var inputs:Any? = null
) : RequestPayload()
