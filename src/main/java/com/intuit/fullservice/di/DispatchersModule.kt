/*
 * Binds the kotlinx Default and IO dispatchers under qualifiers and builds a CoroutineScope on the
 * Default one. The qualifiers let both dispatchers share the CoroutineDispatcher type.
 */
package com.intuit.fullservice.di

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
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @com.intuit.fullservice.di.IODispatcher
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @DefaultCoroutineScope
    @Provides
    fun provideScope(
        @DefaultDispatcher
        defaultDispatcher: CoroutineDispatcher,
    ): CoroutineScope {
        // This provider is unscoped, so each injection gets a new scope. SupervisorJob keeps one
        // failed child from cancelling its siblings.
        return CoroutineScope(defaultDispatcher + SupervisorJob())
    }
}
