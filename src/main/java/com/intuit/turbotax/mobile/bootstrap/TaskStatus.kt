package com.intuit.turbotax.mobile.bootstrap

/**
 * The status of an individual [BootstrapTask], see [BootstrapperInterface.getTaskStatus]
 */
enum class TaskStatus {
    /**
     * Unlike Status, a task has a single FINISHED state with no critical or partial variant.
     */
    UNSTARTED,
    STARTED,
    FAILED,
    FINISHED
}
