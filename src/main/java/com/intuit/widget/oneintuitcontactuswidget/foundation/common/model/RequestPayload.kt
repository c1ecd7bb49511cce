package com.intuit.widget.oneintuitcontactuswidget.foundation.common.model

import java.net.URLEncoder
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

open class RequestPayload {
    // Joins all non-null member properties as name=value pairs separated by '&'.
    fun getAsQueryParam(): String {
        var payload = ""
        // Values are URL-encoded, and property order comes from reflection, so it is not
        // guaranteed to match declaration order.
        this::class.memberProperties.forEach {
            val value = (it as KProperty1<RequestPayload, *>).get(this)
            if (value != null) {
                // Puts '&' only between pairs, so a payload with no non-null properties yields an
                // empty string.
                if (payload != "")
                    payload += "&"
                payload += "${it.name}=${URLEncoder.encode(value.toString(), "UTF-8")}"
            }
        }
        return payload
    }
}
