/*
 * Forwards environment and sandbox configuration unchanged to DataLayerDependencyModelSet, so
 * domain-level callers can configure the data layer without referencing it directly.
 */
package com.intuit.chatactionbutton.domain.di

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.chatactionbutton.data.di.DataLayerDependencyModelSet

class DomainLayerDependencyModelSet {
    fun configureEnvironment(environment: Environment) {
        DataLayerDependencyModelSet.configureEnvironment(environment)
    }
    fun configureSandbox(sandbox: ISandbox) {
        DataLayerDependencyModelSet.configureSandbox(sandbox)
    }
}
