/*
 * Holds an optional weakly referenced sandbox and an optional user auth ID, both null initially.
 */
package com.intuit.smartlook.data.remote.network

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import java.lang.ref.WeakReference

class SmartlookAuthWrapper {
    var mSandBox: WeakReference<ISandbox>? = null
    var mUserAuthId: String? = null

}
