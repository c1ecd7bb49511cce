/*
 * Marks a UniqueIdentifier that identifies the device; adds no members.
 */
package com.intuit.identity.telemetry.data

internal interface DeviceIdentifier : UniqueIdentifier
