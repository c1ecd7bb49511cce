/*
 * Qualifier separating the TtoServiceEndpoint binding from other endpoint bindings of that type.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class TtoServiceEndpoint
