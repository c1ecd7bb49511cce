/*
 * Pass-through that forwards build-environment and auth configuration to DependencyInjection
 * without adding any logic of its own.
 */
package com.intuit.smartlook.domain.wrapper

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.smartlook.data.di.DependencyInjection

class DependencyWrapper {

    fun configureBuildEnv(isDebug: Boolean) {
        DependencyInjection.configureBuildEnv(isDebug)
    }

    fun configureAuth(authId: String, sandbox: ISandbox) {
        DependencyInjection.configureAuthWrapper(authId, sandbox)
    }
}
