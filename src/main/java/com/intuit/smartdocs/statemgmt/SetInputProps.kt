/*
 * Action that replaces all input props of one widget at once.
 */
package com.intuit.smartdocs.statemgmt

data class SetInputProps (
    val widgetId: String,
    val inputProps: Map<String, Any>
)
