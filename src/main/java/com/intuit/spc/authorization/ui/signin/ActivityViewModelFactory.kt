/*
 * Lazily supplies the host activity's default ViewModel factory to fragment code.
 */
package com.intuit.spc.authorization.ui.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(private val fragment: Fragment) : (() -> ViewModelProvider.Factory)
{
    /**
     * Resolved on each call; throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
