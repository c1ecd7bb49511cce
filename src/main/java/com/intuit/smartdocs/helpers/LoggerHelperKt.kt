/*
 * Builds a three-entry string map naming a widget, its identifier and its initial properties,
 * reporting each omitted value as "NA".
 */
@file:JvmName("LoggerHelperKt")

package com.intuit.smartdocs.helpers

import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties

fun otherInfo(
        widgetName: String = "NA",
        widgetId: String = "NA",
        initialProps: WidgetLoadInitialProperties? = null
): Map<String, String> {
    // A null initialProps becomes "NA"; otherwise its toString() text is stored.
    val properties = initialProps?.toString() ?: "NA"
    return mapOf(
            "Widget" to widgetName,
            "WidgetIdentifier" to widgetId,
            "InitialProps" to properties
                )
}
