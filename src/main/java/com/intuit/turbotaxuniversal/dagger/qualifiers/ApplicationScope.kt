/*
 * Qualifier for the app-wide CoroutineScope, kept at runtime so reflection sees it.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
