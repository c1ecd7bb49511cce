/*
 * Logs each activity lifecycle transition to the console as a prefix plus the activity's
 * localClassName, and forwards two of them to the Smartlook instance. Resume passes the activity
 * to onActivityChange, and stop calls onActivityStop. The object keeps no fields, so one
 * registration serves every activity, and the prefixes are fetched from the live-literal getters
 * on each callback.
 */
package com.intuit.smartlook.core.controller

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.Smartlook

internal object SmartlookActivityLifeCycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ConsoleLogUtil.log(LiveLiteralsSmartlookActivityLifeCycleListenerKt.String_0_str_arg_0_call_log_fun_onActivityCreated_class_SmartlookActivityLifeCycleListener() + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        ConsoleLogUtil.log(LiveLiteralsSmartlookActivityLifeCycleListenerKt.String_0_str_arg_0_call_log_fun_onActivityStarted_class_SmartlookActivityLifeCycleListener() + activity.localClassName)
    }

    /**
     * The cast throws ClassCastException if getInstance returns anything other than a Smartlook.
     */
    override fun onActivityResumed(activity: Activity) {
        ConsoleLogUtil.log(LiveLiteralsSmartlookActivityLifeCycleListenerKt.String_0_str_arg_0_call_log_fun_onActivityResumed_class_SmartlookActivityLifeCycleListener() + activity.localClassName)
        (Smartlook.getInstance() as Smartlook).onActivityChange(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        ConsoleLogUtil.log(LiveLiteralsSmartlookActivityLifeCycleListenerKt.String_0_str_arg_0_call_log_fun_onActivityPaused_class_SmartlookActivityLifeCycleListener() + activity.localClassName)
    }

    /**
     * Android resumes a newly shown activity before stopping the old one, so when switching from A
     * to B, B reaches onActivityChange before this call for A.
     */
    override fun onActivityStopped(activity: Activity) {
        ConsoleLogUtil.log(LiveLiteralsSmartlookActivityLifeCycleListenerKt.String_0_str_arg_0_call_log_fun_onActivityStopped_class_SmartlookActivityLifeCycleListener() + activity.localClassName)
        (Smartlook.getInstance() as Smartlook).onActivityStop()
    }

    /**
     * Left empty: saved state is neither logged nor forwarded.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ConsoleLogUtil.log(LiveLiteralsSmartlookActivityLifeCycleListenerKt.String_0_str_arg_0_call_log_fun_onActivityDestroyed_class_SmartlookActivityLifeCycleListener() + activity.localClassName)
    }
}
