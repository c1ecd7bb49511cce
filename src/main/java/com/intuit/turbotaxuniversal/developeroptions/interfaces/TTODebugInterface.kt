/*
 * Declares setter calls next to read-only values, such as updateDownLevel beside ttoDownLevel,
 * plus a start page URL.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

interface TTODebugInterface {
    fun enableTtoFragmentDebugOptions(enable: Boolean)

    val ttoFragmentDebuggingEnabled: Boolean

    val ttoStartPageUrl: String

    fun updateDownLevel(downLevel: Int)

    val ttoDownLevel: Int
}
