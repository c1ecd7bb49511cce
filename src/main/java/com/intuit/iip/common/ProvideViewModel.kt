/*
 * Builds a ViewModelLazy whose factory creates the view model by calling the supplied lambda, so a
 * view model with constructor parameters needs no separate factory class. The store defaults to
 * the owner's own viewModelStore.
 */
package com.intuit.iip.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> ViewModelStoreOwner.provideViewModel(
    noinline storeProducer: () -> ViewModelStore = { viewModelStore },
    noinline factory: () -> VM
) =
    ViewModelLazy(VM::class, storeProducer, factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts VM or any supertype of it, since factory returns a VM, and rejects other
                // classes with IllegalArgumentException.
                if (modelClass.isAssignableFrom(VM::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return factory.invoke() as T
                }
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    })
