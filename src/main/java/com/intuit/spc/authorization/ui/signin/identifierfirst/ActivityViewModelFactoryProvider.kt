/*
 * Lazily yields the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment is detached at call time.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
