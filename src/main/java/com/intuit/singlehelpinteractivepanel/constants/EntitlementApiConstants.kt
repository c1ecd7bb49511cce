/*
 * String constants for entitlement API parameters. Most hold a name equal to the constant's own
 * name, and a few hold fixed values such as "Android".
 */
package com.intuit.singlehelpinteractivepanel.constants

internal object EntitlementApiConstants {

    const val query = "mocked value"
    const val isMobileDevice = "isMobileDevice"
    const val productName = "productName"
    const val mobileNative = "MOBILE-NATIVE"
    const val platform = "platform"
    const val android = "Android"
    const val productEdition = "productEdition"
    const val qbmAppName = "qbo"
    const val expertAccessCards = "expertAccessCards"
    const val experience = "experience"
    const val clientMode = "clientMode"

}
