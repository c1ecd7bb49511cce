/*
 * Qualifier separating the UserPseudonymIdQualifier binding from other bindings of that type.
 */
package com.intuit.turbotaxuniversal.dagger.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UserPseudonymIdQualifier
