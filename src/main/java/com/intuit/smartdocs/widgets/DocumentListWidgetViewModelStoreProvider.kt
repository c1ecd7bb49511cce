/*
 * Returns the host activity's ViewModelStore, so view models are kept at activity scope, not
 * fragment scope.
 */
package com.intuit.smartdocs.widgets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class DocumentListWidgetViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
