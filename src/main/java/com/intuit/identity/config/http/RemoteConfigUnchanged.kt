/*
 * Singleton result meaning the server reports the caller's config as still current.
 */
package com.intuit.identity.config.http

object RemoteConfigUnchanged : RemoteConfigState
