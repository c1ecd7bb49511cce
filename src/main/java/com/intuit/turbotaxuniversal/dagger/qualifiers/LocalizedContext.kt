/*
 * Qualifier marking a Context binding distinct from the plain or application Context.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LocalizedContext
