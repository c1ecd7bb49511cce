/*
 * Lambda form that always returns the fragment it was built with.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
