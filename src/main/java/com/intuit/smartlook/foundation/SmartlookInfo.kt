/*
 * Process-wide holder for the current application, activity and sandbox. The application and
 * activity are held as weak references, so their getters return null once the objects are
 * collected. context prefers the activity and falls back to the application context. The sandbox
 * is lateinit, so setSandbox must run before sandbox or setContextDelegate are used;
 * isSandboxInitialized lets callers check first.
 */
package com.intuit.smartlook.foundation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import java.lang.ref.WeakReference

object SmartlookInfo {

    /**
     * Both references start empty, so activity, application and context are null until the setters
     * run.
     */
    private var mApplication = WeakReference<Application>(null)
    private var mActivity = WeakReference<Activity>(null)
    private lateinit var mSandbox: ISandbox

    val activity: Activity?
        get() = mActivity.get()

    /**
     * Return the [context], or null if the current activity is an invalid context
     * (such as when it's on its way to being destroyed and replaced).
     */
    val validContext: Context?
        get() = when {
            SmartlookUtils.isInvalidContextActivity() -> null
            else                                      -> context
        }

    /**
     * For example, once the activity has been collected this yields the application context; if
     * both are gone, it is null.
     */
    val context: Context?
        get() = activity ?: application?.applicationContext

    val application: Application?
        get() = mApplication.get()

    /**
     * Reading this before setSandbox has run throws UninitializedPropertyAccessException.
     */
    val sandbox: ISandbox
        get() = mSandbox

    val resources: Resources?
        get() = application?.resources

    val isSandboxInitialized: Boolean
        get() = this::mSandbox.isInitialized

    fun setActivity(activity: Activity) {
        mActivity = WeakReference(activity)
    }

    fun setApplication(application: Application) {
        mApplication = WeakReference(application)
    }

    fun setSandbox(sandbox: ISandbox) {
        // The sandbox is marked as a widget source and registers its logging alias before it is
        // stored.
        mSandbox = sandbox.apply {
            this.source = SandboxSource.WIDGET
            this.loggingDelegate.registerWidgetDestinationAlias("vep-smartlook-android", "Intuit.intcollabs.userengage.vepsmartlookandroid")
        }
    }

    fun setContextDelegate(contextDelegate: IContextDelegate) {
        // This writes into the stored sandbox, so setSandbox must be called first.
        mSandbox.contextDelegate = contextDelegate
    }
}
