package com.intuit.smartlook.analytics.logging.module.coremanager

/**
 * startTime in logSucceed and logFailed should be the same value that was taken when
 * initialization began.
 */
interface ICoreManagerLogging {
    /***
     * This will capture core overall initialization started
     */
    fun logInit()

    /***
     * This will capture core overall initialization success
     */
    fun logSucceed(startTime: Long)

    /***
     * This will capture core initialization failure with reason and component name
     */
    fun logFailed(component: String, reason: String, startTime: Long)

    /***
     * This will capture core de-initialization
     */
    fun logDeInit()

    /**
     * The activity name may be null when no activity is known; the implementation passes it on
     * unchanged.
     */
    fun logLifeCycleOwnerNotFound(
        activityName: String?
    )
}
