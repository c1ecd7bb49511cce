/*
 * Dagger module that supplies TaxReturnViewModelAssistedFactory wherever
 * TaxReturnViewModelFactory.Factory is requested, using @Binds instead of a provider method.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn

import com.intuit.turbotaxuniversal.bottomnav.TaxReturnViewModelAssistedFactory
import com.intuit.turbotaxuniversal.bottomnav.TaxReturnViewModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class TaxReturnViewModelModule {
    @Binds
    abstract fun bindTaxReturnViewModelAssistedFactory(taxReturnViewModelAssistedFactory: TaxReturnViewModelAssistedFactory):TaxReturnViewModelFactory.Factory
}
