/*
 * Builds parameter maps from logging events and exceptions and sends them to an ILoggingDelegate
 * at a chosen level. The level wrappers all go through one log extension. That extension merges
 * the event's own parameters, the exception details from exceptionToMap and any extra parameters,
 * then makes one delegate call. A further property checks an HttpException's status code against
 * the auth-header interceptor's failure code.
 */
package com.intuit.android.datax.checklist.utils

import com.google.common.base.Throwables
import com.intuit.android.datax.checklist.models.LoggingEvent
import com.intuit.android.datax.checklist.network.AuthHeaderInterceptor
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import retrofit2.HttpException

/***
 * Use Guava's stacktrace method to generate stack trace string from an exception
 * sample result:
* java.lang.RuntimeException: Test exception
at com.intuit.android.datax.segmentationsdk.LoggingDelegateImpl.test(LoggingDelegateImpl.kt:54)
at com.intuit.android.datax.segmentationsdk.LoggingDelegateImpl.test2(LoggingDelegateImpl.kt:46)
at com.intuit.android.datax.segmentationsdk.LoggingDelegateImpl.test(LoggingDelegateImpl.kt:44)
at com.intuit.android.datax.segmentationsdk.MainActivity.onCreate(MainActivity.kt:41)
at android.app.Activity.performCreate(Activity.java:8133)
at android.app.Activity.performCreate(Activity.java:8113)
at android.app.Instrumentation.callActivityOnCreate(Instrumentation.java:1323)
at android.app.ActivityThread.performLaunchActivity(ActivityThread.java:3428)
at android.app.ActivityThread.handleLaunchActivity(ActivityThread.java:3593)
at android.app.servertransaction.LaunchActivityItem.execute(LaunchActivityItem.java:85)
at android.app.servertransaction.TransactionExecutor.executeCallbacks(TransactionExecutor.java:135)
at android.app.servertransaction.TransactionExecutor.execute(TransactionExecutor.java:95)
at android.app.ActivityThread$H.handleMessage(ActivityThread.java:2057)
at android.os.Handler.dispatchMessage(Handler.java:107)
at android.os.Looper.loop(Looper.java:201)
at android.app.ActivityThread.main(ActivityThread.java:6805)
at java.lang.reflect.Method.invoke(Native Method)
at com.android.internal.os.ZygoteInit$MethodAndArgsCaller.run(ZygoteInit.java:494)
at com.android.internal.os.ZygoteInit.main(ZygoteInit.java:960)
 */
fun exceptionToMap(e: Throwable): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    map[LogKey.StackTrace.key] = Throwables.getStackTraceAsString(e)
    // The message entry is added only when the throwable has a message, so the map holds one or
    // two entries.
    e.message?.also {
        map[LogKey.ErrorMessage.key] = it
    }
    return map
}

// common parameter to log an event
fun ILoggingDelegate.log(
    level: LogLevelType,
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null,
) {
    // Map plus lets later maps override earlier ones on a key clash. For example, event params
    // {"message":"a"} with extra params {"message":"b"} give "b", so caller params beat exception
    // entries, which beat event params.
    val allParams = event.logParams +
        (exception?.let { exceptionToMap(it) } ?: emptyMap()) +
        (params ?: emptyMap())
    // This resolves to the delegate's own three-argument log, not to this extension, because its
    // second argument is the event name string.
    log(level, event.eventName, allParams)
}

fun ILoggingDelegate.debug(
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null,
) {
    log(LogLevelType.debug, event, exception, params)
}

fun ILoggingDelegate.info(
    event: LoggingEvent,
    params: Map<String, String>? = null,
) {
    // Info never carries an exception, so these entries never get a stack trace.
    log(LogLevelType.info, event, null, params)
}

fun ILoggingDelegate.warn(
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null,
) {
    log(LogLevelType.warn, event, exception, params)
}

fun ILoggingDelegate.error(
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null,
) {
    log(LogLevelType.error, event, exception, params)
}

fun ILoggingDelegate.fatal(
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null,
) {
    log(LogLevelType.fatal , event, exception, params)
}

val HttpException.isFailedGetAuthHeader: Boolean
    get() {
        // True only when the status code equals that interceptor constant exactly.
        return this.code() == AuthHeaderInterceptor.HTTP_CODE_FAILED_GET_AUTH_HEADER
    }
