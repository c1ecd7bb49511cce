/*
 * Builds the script request that checks the returns and starts one.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web.request

import com.intuit.turbotax.mobile.tto.core.TtoRequest

interface ShellRequestBuilderInterface {
    fun obtainDifmInfoAndStartReturn(): TtoRequest
}
