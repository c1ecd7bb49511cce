/*
 * Holds a widget's input properties and a synchronized sorted set of document statuses, with a
 * timestamp taken when each instance is built.
 */
package com.intuit.smartdocs.statemgmt

import java.util.Collections
import java.util.SortedSet
import java.util.TreeSet

data class WidgetState (
    val inputProps: Map<String, Any> = mapOf(),
    val documentStatus: SortedSet<Any> = Collections.synchronizedSortedSet(
        TreeSet()
    )
) {
    // Not part of equals/hashCode/copy
    val creationDate: Long = System.currentTimeMillis()
}
