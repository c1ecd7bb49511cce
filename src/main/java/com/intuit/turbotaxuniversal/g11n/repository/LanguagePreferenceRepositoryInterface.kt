/*
 * State repository holding a nullable pair, plus a call that pushes the current language
 * preference.
 */
package com.intuit.turbotaxuniversal.g11n.repository

import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface LanguagePreferenceRepositoryInterface: StateRepositoryInterface<Pair<String, String>?> {
    fun updateLanguagePreference()
}
