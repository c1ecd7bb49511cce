package com.intuit.smartdocs.widgets

import com.intuit.smartdocs.helpers.AnalyticsHelper

/**
 * Run when the user backs out of the upload confirmation: the cancelled upload is tracked.
 */
internal object UploadCancelAction : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.UPLOAD_WIDGET_UPLOAD_CANCELLED, widgetId = "smartdocs/upload")
    }
}
