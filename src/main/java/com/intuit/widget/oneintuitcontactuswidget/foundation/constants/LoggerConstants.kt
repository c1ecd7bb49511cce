/*
 * Defines the key names and event names passed to logging and observability calls as one object of
 * string constants. Each event name repeats the OICU_ prefix held in OICU literally instead of
 * building on it, so changing the prefix means editing every event.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.constants

object LoggerConstants {
    // Log Level
    const val logLevel: String = "LogLevel"

    // App Name
    const val appName: String = "AppName"

    // Component
    const val component: String = "Component"

    // Message
    const val message: String = "Message"

    //NetworkCall
    const val networkCall: String = "NetworkCall"

    //StatusCode
    const val statusCode: String = "StatusCode"

    //ErrorCode
    const val errorCode: String = "ErrorCode"

    //ErrorType
    const val errorType: String = "ErrorType"

    // Constant for Identifying logs
    const val OICU: String = "OICU_"

    // Logger Event Name's Constant

    const val EVENT_INITIALIZED: String = "OICU_Initialized"
    const val EVENT_NO_CHANNELS_AVAILABLE: String = "OICU_NO_AVAILABLE_CHANNELS"
    const val EVENT_NO_SUPPORTED_CHANNELS: String = "OICU_NO_SUPPORTED_CHANNELS"
    const val CHANNEL_SELECTION_CARD_TAPPED: String = "OICU_CHANNEL_SELECTION_CARD_TAPPED"
    const val UNSUPPORTED_CHANNEL_NULL_QUEUE: String = "OICU_UNSUPPORTED_CHANNEL_NULL_QUEUE"
    const val CREATE_CONNECTION_NULL_QUEUE_VALUE: String = "OICU_CREATE_CONNECTION_NULL_QUEUE_VALUE"

    // KEYS
    const val KEY_CHANNEL_TYPE: String = "channelType"
    const val KEY_IS_HERO_CHANNEL: String = "isHeroChannel"
    const val KEY_CHANNEL_NAME: String = "channelName"
    const val KEY_FLOW_TYPE: String = "flowType"
    const val KEY_QUEUE: String = "queue"


    //Observability
    const val workflowId = "workflowSessionId"
    const val interaction = "interaction"
    const val latency = "Latency"
    const val status = "status"
    const val errorClass = "ErrorClass"
    const val tid = "tid"
    /**
     * Matches InternalConstants.launchContext.
     */
    const val widgetLaunchContext = "widgetLaunchContext"
    const val isRecoverable = "isRecoverable"
    /**
     * Snake case, unlike the other observability keys.
     */
    const val performanceEvent = "performance_event"
    const val identifier = "identifier"
}
