/*
 * Qualifier that tells the injector which CoroutineScope binding is the shared default scope.
 */
package com.intuit.android.datax.checklist.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultCoroutineScope
