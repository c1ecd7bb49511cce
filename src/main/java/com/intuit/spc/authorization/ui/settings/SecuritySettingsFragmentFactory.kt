/*
 * Builds a new SecuritySettingsFragment on each call and returns it typed only as Fragment.
 */
package com.intuit.spc.authorization.ui.settings

import androidx.fragment.app.Fragment

import com.intuit.iip.fido.android.settings.SecuritySettingsFragment

internal class SecuritySettingsFragmentFactory {
    fun create(): Fragment {
        return SecuritySettingsFragment()
    }
}
