/*
 * Action that empties one widget's upload statuses but keeps its input props.
 */
package com.intuit.smartdocs.statemgmt

data class ResetUpdateStatusStore(
    val widgetId: String
)
