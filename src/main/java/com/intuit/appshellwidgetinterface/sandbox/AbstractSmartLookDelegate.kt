/*
 * Abstract ISmartLookDelegate base with an optional Application hook.
 */
package com.intuit.appshellwidgetinterface.sandbox

import android.app.Application

abstract class AbstractSmartLookDelegate : BaseDelegate<AbstractSmartLookDelegate>(), ISmartLookDelegate {
    /**
     * Does nothing by default, so overriding is optional.
     */
    open fun registerLifeCycleListener(application: Application){

    }
}
