/*
 * Returns, on each call, the host activity's ViewModelStore; requireActivity throws if the
 * fragment is not attached.
 */
package com.intuit.smartdocs.widgets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke() = this.fragment.requireActivity().viewModelStore
}
