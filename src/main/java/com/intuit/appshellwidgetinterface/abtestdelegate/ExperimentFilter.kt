/*
 * Contract for filters that produce a map of string keys to sets of T.
 */
package com.intuit.appshellwidgetinterface.abtestdelegate

interface ExperimentFilter<T> {
    fun filter(): Map<String, Set<T>>
}
