/*
 * Suspending check of whether Ethnio is active for a screener target.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

interface EthnioService {
    suspend fun isEthnioActive(ethnioScreenerTarget: EthnioScreenerTarget): Boolean
}
