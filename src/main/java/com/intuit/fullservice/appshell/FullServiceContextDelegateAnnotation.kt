/*
 * Second injection qualifier with binary retention, marking another binding that shares its type.
 */
package com.intuit.fullservice.appshell

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FullServiceContextDelegateAnnotation
