/*
 * Exposes the tax year that MainViewModel formats into its sign-in URL.
 */
package com.intuit.turbotax.mobile.canadaLegacy.respository

interface CanadaExperienceRepositoryInterface {

    val taxYear: Int
}
