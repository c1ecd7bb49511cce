/*
 * Groups unrelated debug values: a URL parameter, cookie list, app version and two toggle calls.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

interface OtherDebugInterface {
    val urlParam: String

    fun enableLeakcanary(enabled: Boolean)

    fun updateForcedInAppUpdate(enabled: Boolean)

    val updatedAppVersion: Int

    val cookieList: String
}
