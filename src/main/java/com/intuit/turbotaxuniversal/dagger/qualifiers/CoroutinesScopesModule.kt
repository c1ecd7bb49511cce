/*
 * Provides one app-wide CoroutineScope, tagged @ApplicationScope, that runs on the Default
 * dispatcher.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesScopesModule {
    @Provides
    @ApplicationScope
    @Singleton
    fun providesCoroutineScope(
        @CoroutineDispatchersQualifier.DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // SupervisorJob keeps one child's failure from cancelling the scope or its sibling
        // coroutines.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }
}
