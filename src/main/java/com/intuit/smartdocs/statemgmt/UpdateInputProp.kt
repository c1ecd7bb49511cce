/*
 * Action that sets one input prop key on one widget.
 */
package com.intuit.smartdocs.statemgmt

data class UpdateInputProp(
    val widgetId: String,
    val key: String,
    val value: Any
)
