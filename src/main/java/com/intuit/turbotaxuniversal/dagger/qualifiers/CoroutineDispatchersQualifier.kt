/*
 * Dagger module that binds the four kotlinx Dispatchers as CoroutineDispatcher. Each binding is
 * told apart by one of the nested qualifiers and marked @Singleton, so all injections under one
 * qualifier share one dispatcher.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@Suppress("unused")
class CoroutineDispatchersQualifier {
    /**
     * Unconfined starts the coroutine on the caller's thread and, after a suspension, resumes on
     * whichever thread resumed it.
     */
    @UnconfinedDispatcher
    @Provides
    @Singleton
    fun providesUnconfinedDispatchers(): CoroutineDispatcher = Dispatchers.Unconfined

    @MainDispatcher
    @Provides
    @Singleton
    fun providesMainDispatchers(): CoroutineDispatcher = Dispatchers.Main

    @IODispatcher
    @Provides
    @Singleton
    fun providesIODispatchers(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    @Singleton
    fun providesDefaultDispatchers(): CoroutineDispatcher = Dispatchers.Default

    /**
     * The qualifiers are nested, so callers write names such as
     * CoroutineDispatchersQualifier.DefaultDispatcher, as CoroutinesScopesModule does.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class UnconfinedDispatcher

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class MainDispatcher

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class IODispatcher

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class DefaultDispatcher
}
