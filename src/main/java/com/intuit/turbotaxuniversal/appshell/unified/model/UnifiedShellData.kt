package com.intuit.turbotaxuniversal.appshell.unified.model

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionEventListener
import com.intuit.turbotaxuniversal.appshell.unified.listener.UnifiedShellDataChangeEventListener
import com.intuit.turbotaxuniversal.appshell.model.ShellActionEventDelegate
import java.util.concurrent.CopyOnWriteArrayList

@Deprecated("Shouldn't add more code here. Create separate repository and use shared flow instead")
class UnifiedShellData private constructor() : ShellActionEventDelegate {

    companion object {
        const val EVENT_LAUNCH_FULL_SERVICE = "EVENT_LAUNCH_FULL_SERVICE"
        const val EVENT_LAUNCH_MY_DOCS = "EVENT_LAUNCH_MY_DOCS"
        const val EVENT_LAUNCH_FIRST_USE_EXPERIENCE = "LAUNCH_FIRST_USE_EXPERIENCE"
        const val EVENT_OPEN_ACCOUNT_SETTINGS = "OPEN_ACCOUNT_SETTINGS"
        /**
         * Created eagerly and never reassigned, so getInstance always returns this one object.
         */
        private var mUnifiedShellData: UnifiedShellData? = UnifiedShellData()

        @JvmStatic
        @Synchronized
        fun getInstance(): UnifiedShellData {
            // The fallback would build a new, unshared instance each call; it is unreachable while
            // the field stays non-null.
            return mUnifiedShellData ?: UnifiedShellData()
        }
    }

    /**
     * Copy-on-write lets listeners register or unregister while triggerOnActionEvent is iterating,
     * without a ConcurrentModificationException.
     */
    private val mActionEventListeners = CopyOnWriteArrayList<ShellActionEventListener>()

    /** Id of the page the shell rendered last (the older unified shell's PAGE_RENDERED event sets it). */
    var pageId: String = ""

    /** Screen info the shell set last, or null before any. */
    var screenInfoObj: ScreenInfoObj? = null

    override fun registerActionEventListener(mListener: ShellActionEventListener) {
        // Duplicates are not filtered; a listener added twice is notified twice.
        mActionEventListeners.add(mListener)
    }

    override fun unregisterActionEventListener(listener: ShellActionEventListener) {
        mActionEventListeners.remove(listener)
    }

    /** Whether the shell shows MyTT rather than the return (the older unified shell's page events set it). */
    var isInMyTT: Boolean = false

    /** The navigation bar the shell sent last, or null. */
    var navBarPayload: PayloadNavObject? = null

    /** The navigation item the shell sent last, or null. */
    var navItemData: NavItemData? = null

    fun triggerOnActionEvent(eventName: String, eventData: Any?, callback: ICompletionCallback<Any>?) {
        // Iterates over a snapshot, so a listener added during dispatch is not called for the
        // current event.
        for (listener in mActionEventListeners) {
            listener.onActionEvent(eventName, eventData, callback)
        }
    }

    /**
     * Drops all listeners; they must register again to receive later events.
     */
    fun cleanup() {
        mActionEventListeners.clear()
    }

    private val mDataChangeListeners = CopyOnWriteArrayList<UnifiedShellDataChangeEventListener>()

    fun registerDataChangeListener(listener: UnifiedShellDataChangeEventListener) {
        mDataChangeListeners.add(listener)
    }

    fun unregisterDataChangeListener(listener: UnifiedShellDataChangeEventListener) {
        mDataChangeListeners.remove(listener)
    }

    /** Topic the shell changed to last; setting it tells the data change listeners ("TOPIC_DATA"). */
    var topicChangedData: TopicChangedData? = null
        set(value) {
            field = value
            for (listener in mDataChangeListeners) {
                listener.onDataChanged("TOPIC_DATA")
            }
        }
}
