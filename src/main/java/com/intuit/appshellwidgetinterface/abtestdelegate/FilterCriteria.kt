/*
 * Mutable criteria for selecting experiments: an optional regex label plus sets of applications,
 * countries and experiment ids.
 */
package com.intuit.appshellwidgetinterface.abtestdelegate

class FilterCriteria {
    var regExLabel: String? = null
    val applications: MutableSet<String> = mutableSetOf()
    val countries: MutableSet<String> = mutableSetOf()
    val experimentIds: MutableSet<Int> = mutableSetOf()
}
