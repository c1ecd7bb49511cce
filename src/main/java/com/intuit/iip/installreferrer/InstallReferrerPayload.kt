/*
 * Sealed base type for the install referrer payloads that parsing can return.
 */
package com.intuit.iip.installreferrer

internal sealed class InstallReferrerPayload
