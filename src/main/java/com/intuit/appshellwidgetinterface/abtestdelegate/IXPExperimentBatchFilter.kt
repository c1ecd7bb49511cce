/*
 * Carries the inputs for a batch experiment lookup: a business unit, a context map,
 * FilterCriteria, RemoteOptions and an optional authentication delegate, all fixed at
 * construction. The criteria are exposed as assignmentFilter, but the sets inside them stay
 * mutable.
 */
package com.intuit.appshellwidgetinterface.abtestdelegate

import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate

class IXPExperimentBatchFilter<T>  (val businessUnit: String,
                                    val context: Map<String, Any> = mapOf<String, Any>(),
                                    filter: FilterCriteria, // Criteria filter for fetching Treatment Assignments
                                    val options: RemoteOptions = RemoteOptions(),
                                    val authenticationDelegate: IAuthenticationDelegate? = null) : ExperimentFilter<T> {
    val assignmentFilter: FilterCriteria = filter

    override fun filter(): Map<String, Set<T>> {
        return mapOf<String, Set<T>>();
    }
}
