/*
 * Supplies qualified coroutine dispatchers, plus a scope built on the default dispatcher, for the
 * repository and manager providers.
 */
package com.intuit.android.datax.checklist.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class DispatchersModule {

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IODispatcher
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings. The method is
     * unscoped, so each injection gets a new scope with its own job.
     */
    @DefaultCoroutineScope
    @Provides
    fun provideScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(defaultDispatcher + SupervisorJob())

}
