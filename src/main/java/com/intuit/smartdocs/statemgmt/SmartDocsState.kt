/*
 * Root store state: one mutable map of WidgetState keyed by widget id.
 */
package com.intuit.smartdocs.statemgmt

data class SmartDocsState(
    val stateMap: HashMap<String, WidgetState> = HashMap(),
)
