/*
 * Supplies the host activity's ViewModelStore, so view models can be scoped to the activity.
 */
package com.intuit.spc.authorization.ui.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val fragment: Fragment) : (() -> ViewModelStore)
{
    /**
     * Throws when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
