package com.intuit.turbotaxuniversal.statemachine

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.ErrorState
import com.intuit.turbotaxuniversal.appshell.utils.PerformanceManager

/**
 * An abstract class representing the AppState.
 * Please see subclasses for more information on abstract members.
 */
abstract class BaseAppState {

    /**
     * The current event that this class has received guidance on.
     * This should always be set when the state is informed of a new event in the enter method.
     * The use of this is intended to provide a way for states to keep track of their last known event.
     */
    @JvmField
    protected var mCurrentEvent: String? = null

    /**
     * Method to release any resources associated with the state.
     */
    abstract fun clean()

    /**
     * A unique identifier for the state.
     */
    abstract val identifier: String

    /**
     * Initialization method that is called when performing a transition to this state in the state machine.
     */
    abstract fun initialize(context: Context?, stateManager: StateManager?)

    /**
     * Method to determine if the state can be cached.
     * @return True if this state can persist, false otherwise.
     */
    abstract fun canBeCached(): Boolean

    /**
     * Method to inform the state that an event has occurred.
     * @note We MUST set mCurrentEvent in this method.
     * @param event The event that the app is should be informed of.
     * @param data The data that is associated with the event.
     */
    abstract fun enter(event: String?, data: Bundle?)

    /**
     * Gives the state a chance to exit to another state.
     * @param event The event that the state should be informed of.
     * @param data The data associated with the event
     * @return True if we want to exit the current state, false otherwise.
     */
    open fun goToNextStateOnEvent(event: String?, data: Bundle?): Boolean {
        // If the state chooses to override this function, then it MUST provide implementation
        // for exiting the state.
        return false
    }

    /**
     * This method sends event and data to currentState when an event is requested from other React Native fragment launched from current activity.
     * @param eventName The event that the state should be informed of.
     * @param data The data associated with the event
     */
    open fun handleExternalEvent(eventName: String?, data: Bundle?) {

    }

    /**
     * Common method that is called when re-entering this state with an event,
     * but the state is already active.
     * You SHOULD override this method if you want the state to handle derivative events.
     * @param event The event that occurred.
     * @param data The data associated with the event.
     */
    open fun reEnter(event: String, data: Bundle?) {
        // Only logs by default, so a repeated event on an active state is ignored unless a
        // subclass overrides this.
        Log.d(TAG(), "reEnter event :: $event")
    }

    /**
     * Method that is called before the state is actually entered.
     */
    fun preEnter(event: String?, data: Bundle?) {
        // do nothing
    }

    /**
     * Method to determine if the state should perform general operations after entering the state.
     */
    open suspend fun postEnter() {
        // do nothing
    }

    /**
     * Method that is called before the state exits.
     */
    fun preExit() {
        // do nothing
    }

    /**
     * Method that is called when the state exits.
     */
    open fun exit() {
        // will be overriden.
    }

    /**
     * Method that is called after the state has exited.
     */
    fun postExit() {
        // do nothing
    }

    /**
     * Method to handle back pressed events.
     * @return True if it was handled, and false otherwise.
     */
    open fun onBackPressed(): Boolean {
        // do nothing
        return false
    }

    /**
     * Method to handle when an activity returns a result for the given request code.
     * @param requestCode The request code that was provided to the activity.
     * @param resultCode The result code that this request produced.
     * @param data The data that was produced as a result.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // do nothing
    }

    /**
     * Method to obtain data that should be saved between configuration changes.
     * @return A bundle object containing a collection of values for key-value pairs.
     */
    open fun saveStateData(): Bundle? {
        // This should be overwritten.
        return null
    }

    /**
     * Method to restore data that was previously saved prior to the configuration change.
     * @param data The data that was previously saved, this will be null if saveStateData() returned null
     */
    open fun restoreStateData(data: Bundle?) {
        // This should be overwritten.
    }

    /**
     * Method to create a bundle containing error information. This is so we can keep track of errors detected during the lifecycle of state machine.
     * @param requestID The identifier of the thing we made the request to, this can be a controller.
     * @param requestTag The tag specifying the operation that we are performing, the tag should be derived from HandlerTag.
     * @param errorMessage The error message, this is typically a string, but can be another object as well.
     * @note The request ID and tag ID combination MUST be unique between positions in the code where a request is made.
     */
    fun getErrorBundle(requestID: String?, requestTag: String?, errorMessage: Any?): Bundle {
        // Every key is always written, even when its value is null, so readers of the bundle find
        // all three keys present.
        val bundle = Bundle()
        bundle.putString(ERROR_REQUESTID, requestID)
        bundle.putString(ERROR_REQUEST_TAG, requestTag)
        // The message is stored as a string so that any object passed in can be put in a Bundle.
        bundle.putString(ERROR_MESSAGE, ErrorState.getErrorMessageAsString(errorMessage))
        return bundle
    }

    /**
     * Method that returns a view instance for this state.
     * @return The view for this state.
     */
    open fun getView(): View? {
        // do nothing
        return null
    }

    /**
     * Method that returns a fragment instance that this holds.
     * @return The fragment held by this state.
     */
    open fun getFragment(): View? {
        // do nothing
        return null
    }

    /**
     * Method that provides the user interface type.
     * @return The user interface type of this state.
     */
    abstract val userInterfaceType: Int

    /**
     * Method that provides if it is of a user interface type.
     * @return true if it is of a user interface type.
     */
    abstract fun hasUserInterface(): Boolean

    /**
     * Start server side performance monitoring.
     * @param entityRequest Identifier to monitor performance of REST call
     */
    fun startPerformanceLogging(entityRequest: String) {
        // The second argument is passed as true on every start; stopping goes through the session
        // manager instead of this same manager.
        PerformanceManager.instance.logRequestStart(entityRequest, true)
    }

    /**
     * Stop server side performance monitoring.
     * @param entityRequest Identifier to monitor performance of REST call
     */
    fun stopPerformanceLogging(entityRequest: String) {
        // The timing is reported against the session manager's activity context and the shell's
        // current logging delegate, both fetched at call time.
        sessionManager.logPerformanceData(sessionManager.activityContext, entityRequest, loggingDelegate)
    }

    /**
     * Method for creating the analytic properties used as part of the analytics event.
     */
    open fun createAnalyticProperties(): Map<String, Any> {
        // Always returns a new empty mutable map, so callers may add their own properties without
        // affecting other calls.
        return HashMap()
    }

    /**
     * Method for when screen rotated
     */
    open fun onSaveInstanceState(outState: Bundle) {
        // The key is prefixed with the state identifier so several states can save into one Bundle
        // without overwriting each other.
        outState.putString("${identifier}_current_event", mCurrentEvent)
    }

    /**
     * Reads back the key written by onSaveInstanceState; it relies on getIdentifier returning the
     * same value after recreation.
     */
    open fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // If the key is absent, getString returns null and the current event is cleared.
            mCurrentEvent = savedInstanceState.getString("${identifier}_current_event")
        }
    }

    /**
     * Only logs here; states that lay out views for the orientation override it.
     */
    open fun onConfigurationChanged(newConfig: Configuration) {
        Log.d(TAG(), "$identifier:onConfigurationChanged :: $newConfig")
    }

    /**
     * Getter method for sessionManager
     * @return the sessionManager instance
     */
    protected val sessionManager: SessionManager
        // Every state shares the single session manager instance rather than holding its own.
        get() = TTOSessionManager.getInstance()

    /**
     * Getter method for LoggingDelegate
     * @return active logging delegate
     */
    val loggingDelegate: ILoggingDelegate
        // Looked up on each call, so a delegate replaced in the sandbox is picked up the next
        // time.
        get() = AppShell.getInstance().appSandbox.loggingDelegate

    /**
     * The UI type values are -1, 1 and 4; getUserInterfaceType is expected to return one of them.
     */
    companion object {

        /** The flag to indicate that no type of UI is being used by this state. */
        const val UI_TYPE_NONE = -1

        /** The flag to indicate that this state is wrapped with UI by returning a View. */
        const val UI_TYPE_VIEW = 1

        /** The flag to indicate that this state uses UI via an alert dialog. */
        const val UI_TYPE_ALERT_DIALOG = 4

        /** SessionManager error bundle key identifier */
        private const val ERROR_REQUESTID = "requestID"
        /**
         * These keys are shared with whatever reads the error bundle, so renaming one breaks that
         * reader.
         */
        private const val ERROR_REQUEST_TAG = "requestTag"
        private const val ERROR_MESSAGE = "errorMessageStr"
    }
}
