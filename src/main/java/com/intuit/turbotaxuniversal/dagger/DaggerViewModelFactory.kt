/*
 * Creates ViewModels from a Dagger-injected map of ViewModel classes to providers; create tries an
 * exact key match, then a subclass key, and asks the chosen provider for a new instance.
 */
package com.intuit.turbotaxuniversal.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.turbotaxuniversal.dagger.scopes.ActivityScope
import javax.inject.Inject
import javax.inject.Provider
import kotlin.TypeCastException

/**
 * Factory used for creating ViewModels with Dagger Dependencies within them
 */
@ActivityScope
open class DaggerViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel?>, Provider<ViewModel?>>
) : ViewModelProvider.Factory {

    /**
     * Create ViewModel instance based on modelClass
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators)
                // The fallback picks the first key that is modelClass or a subtype of it, so with
                // several subtypes bound the result depends on map iteration order.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
        }
        if (creator == null)
            throw IllegalArgumentException(
                "Missing binding for $modelClass, make sure the view model is annotated with @Inject and a binding is declared in the appropriate ViewModelModule"
            )
        // A provider that returns null ends in TypeCastException.
        return creator.get() as? T?
            ?: throw TypeCastException("null cannot be cast to non-null type T")
    }
}
