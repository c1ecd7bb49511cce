/*
 * Holds one optional URL per environment and returns the one matching a given EnvironmentType,
 * using PROD for null or any other type.
 */
package com.intuit.intuitappshelllib.util

import com.intuit.intuitappshelllib.config.EnvironmentType

class UrlPerEnv {
    @JvmField
    var PROD : String? = null
    @JvmField
    var QA : String? = null
    @JvmField
    var E2E : String? = null
    fun getUrlForEnvironment(envType: EnvironmentType?): String? {
        return when(envType) {
            EnvironmentType.QA -> QA
            EnvironmentType.E2E -> E2E
            else -> PROD
        }
    }
}
