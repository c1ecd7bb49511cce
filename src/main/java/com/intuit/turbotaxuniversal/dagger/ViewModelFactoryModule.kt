package com.intuit.turbotaxuniversal.dagger

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Provides access to DaggerViewModelFactory through a binding to ViewModelProvider.Factory
 */
@Module
abstract class ViewModelFactoryModule {
    /**
     * Any injection of ViewModelProvider.Factory receives the activity-scoped
     * DaggerViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
