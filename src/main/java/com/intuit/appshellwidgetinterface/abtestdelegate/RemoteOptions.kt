/*
 * Immutable flags for remote assignment lookup; by default remote assignments and tagged ids are
 * on, and every persistent or dynamic option is off.
 */
package com.intuit.appshellwidgetinterface.abtestdelegate

class RemoteOptions (
        val allowRemoteAssignments: Boolean = true,
        val includeTaggedIds: Boolean = true,
        val includePersistentAssignments: Boolean = false,
        val allowDynamicILEL: Boolean = false,
        val existingPersistentAssgmntsOnly: Boolean = false,
        val runningPersistentExptsOnly: Boolean = false)
