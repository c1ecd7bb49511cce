/*
 * Holds the log keys for points in the service life cycle: creation, start command, task removal,
 * stop and destruction, each under the SMARTLOOK_SERVICE_ prefix.
 */
package com.intuit.smartlook.analytics.logging.events

class ServiceLifeCycleLogEvent {

    companion object {

        const val CREATED = "SMARTLOOK_SERVICE_CREATED"
        const val DESTROYED = "SMARTLOOK_SERVICE_DESTROYED"
        const val STOPPED = "SMARTLOOK_SERVICE_STOPPPED"
        const val ON_TASK_REMOVED = "SMARTLOOK_SERVICE_TASK_REMOVED"
        const val ON_START_COMMAND = "SMARTLOOK_SERVICE_ON_START_COMMAND"
    }
}
