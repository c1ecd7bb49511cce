/*
 * Resolves the owner through ownerProducer on each call and returns its ViewModelStore, so the
 * owner is looked up only when the store is needed.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = ownerProducer.invoke().viewModelStore
}
