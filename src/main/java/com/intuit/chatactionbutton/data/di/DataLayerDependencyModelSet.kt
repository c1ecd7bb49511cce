/*
 * Keeps the sandbox and environment in static state that the data layer's providers read;
 * configureSandbox must run before those providers are first asked for anything.
 */
package com.intuit.chatactionbutton.data.di

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

import java.lang.ref.WeakReference

/*
Following model set will be used in Data Layer of Chat Action Widget.
 */
class DataLayerDependencyModelSet {
    companion object {
        /**
         * Held weakly, so getSandbox yields null before configureSandbox runs or once the caller
         * drops its sandbox.
         */
        private var mSandbox: WeakReference<ISandbox>? = null
        private var mEnvironment: Environment = Environment.E2E

        fun configureEnvironment(environment: Environment) {
            this.mEnvironment = environment
        }

        fun configureSandbox(sandbox: ISandbox) {
            this.mSandbox = WeakReference(sandbox)
        }

        fun getSandbox(): ISandbox? {
            return mSandbox?.get()
        }

        fun getEnvironment(): Environment {
            return mEnvironment
        }
    }
}
