/*
 * Mutable grouping of host, widget and realm details plus source, all optional.
 */
package com.intuit.o11yrumandroid.performance.data

data class RUMPerformanceContextData(
    var hostAppInfo: HostAppInfo? = null,
    var widgetInfo: WidgetInfo? = null,
    var realmInfo: RealmInfo? = null,
    var source: String? = null,
)
