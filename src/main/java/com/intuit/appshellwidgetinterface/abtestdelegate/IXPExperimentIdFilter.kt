/*
 * Carries the inputs for looking up assignments of a single experiment id, with an optional
 * context map, default RemoteOptions unless given, and an optional authentication delegate.
 */
package com.intuit.appshellwidgetinterface.abtestdelegate

import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate

class IXPExperimentIdFilter<T> (val experimentId: Int, // Experiment ID for which to fetch Treatment Assignments
                                val context: Map<String, Any> = mapOf<String, Any>(),
                                val options: RemoteOptions = RemoteOptions(),
                                val authenticationDelegate: IAuthenticationDelegate? = null) : ExperimentFilter<T> {

    override fun filter(): Map<String, Set<T>> {
        return mapOf<String, Set<T>> ();
    }
}
