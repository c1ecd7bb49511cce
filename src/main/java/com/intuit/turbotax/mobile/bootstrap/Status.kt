package com.intuit.turbotax.mobile.bootstrap

/**
 * Bootstrapper has different levels of Status it might report.
 * These can be monitored for different statuses by subscribing to [BootstrapperInterface.statusEvent]
 */
enum class Status {

    /**
     * Default status before we have called [BootstrapperInterface.start]
     */
    UNSTARTED,

    /**
     * The bootstrap sequence is in the processing of running the bootstrap sequence.
     * The stopping bootstrap statuses are [Status.FAILED], [Status.FINISHED_CRITICAL],
     * [Status.FINISHED_ALL]
     */
    STARTED,

    /**
     * Completely failed bootstrap sequence
     */
    FAILED,

    /**
     * Bootstrap completed but not all of the non-critical tasks completed
     */
    FINISHED_CRITICAL,

    /**
     * Bootstrap completed with all tasks completing
     */
    FINISHED_ALL
}
