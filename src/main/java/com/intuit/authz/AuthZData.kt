/*
 * Builds two Gson type adapter factories, one for the sealed Authorization.Action hierarchy and
 * one for AuthorizationDecision, each with its concrete subclasses registered on a
 * RuntimeTypeAdapterFactory for its base type, for use when the Gson instance that reads and
 * writes these values is configured.
 */
package com.intuit.authz

import com.google.gson.TypeAdapterFactory

/**
 * All six Action subclasses are registered, including Custom, which carries its own name.
 */
val actionRuntimeTypeAdapterFactory: TypeAdapterFactory = RuntimeTypeAdapterFactory.of(Authorization.Action::class.java)
    .registerSubtype(Authorization.Action.Create::class.java)
    .registerSubtype(Authorization.Action.Read::class.java)
    .registerSubtype(Authorization.Action.Update::class.java)
    .registerSubtype(Authorization.Action.Delete::class.java)
    .registerSubtype(Authorization.Action.Print::class.java)
    .registerSubtype(Authorization.Action.Custom::class.java)


val decisionRuntimeTypeAdapterFactory: TypeAdapterFactory = RuntimeTypeAdapterFactory.of(AuthorizationDecision::class.java)
    .registerSubtype(AuthorizationDecision.Permit::class.java)
    .registerSubtype(AuthorizationDecision.Deny::class.java)
    .registerSubtype(AuthorizationDecision.Indeterminate::class.java)
