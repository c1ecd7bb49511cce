/*
 * Qualifier that selects the Dispatchers.IO binding among CoroutineDispatcher providers.
 */
package com.intuit.android.datax.checklist.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
