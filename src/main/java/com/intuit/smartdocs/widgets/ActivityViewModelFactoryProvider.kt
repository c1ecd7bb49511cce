/*
 * Returns, on each call, the host activity's default ViewModel factory; requireActivity throws if
 * the fragment is not attached.
 */
package com.intuit.smartdocs.widgets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke() = this.fragment.requireActivity().defaultViewModelProviderFactory
}
