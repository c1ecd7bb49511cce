/*
 * Turns shared data-change notifications into a one-shot close event for the timeline dialog. A
 * listener is registered with the UnifiedShellData singleton on creation and unregistered in
 * onCleared, so it stays registered only for the view model's lifetime. Only a TOPIC_DATA change
 * whose active topic is MYTT posts the event.
 */
package com.intuit.turbotaxuniversal.bottomnav.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotaxuniversal.appshell.unified.listener.UnifiedShellDataChangeEventListener
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.logging.Logger

import kotlin.Unit

class TimelineViewModel : ViewModel() {

    /**
     * Wrapped in CustomEvent so each observer can mark a post as handled.
     */
    private val _closeWidgetEvent = MutableLiveData<CustomEvent<Unit>>()
    val closeWidgetEvent: LiveData<CustomEvent<Unit>> = _closeWidgetEvent

    /**
     * Lazy, so the instance unregistered in onCleared is the same one registered in init.
     */
    private val dataChangeEventListener: UnifiedShellDataChangeEventListener by lazy {
        createUnifiedShellDataChangeEventListener()
    }

    init {
        UnifiedShellData.getInstance().registerDataChangeListener(dataChangeEventListener)
    }

    override fun onCleared() {
        super.onCleared()
        UnifiedShellData.getInstance().unregisterDataChangeListener(dataChangeEventListener)
    }

    private fun createUnifiedShellDataChangeEventListener(): UnifiedShellDataChangeEventListener {
        return object: UnifiedShellDataChangeEventListener {
            override fun onDataChanged(eventType: String?) {
                // Null and other event types are ignored.
                when (eventType) {
                    "TOPIC_DATA" -> {
                        val topicChangedData = UnifiedShellData.getInstance().topicChangedData
                        if (topicChangedData?.activeTopic == "MYTT") {
                            // postValue may be called from any thread; LiveData delivers the value
                            // on the main thread.
                            _closeWidgetEvent.postValue(CustomEvent(Unit))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs; it has no other effect.
     */
    fun onTimelineFragmentViewed() {
        Logger.i(Logger.Type.ALL, "NativeDashboard", "Dashboard tax timeline widget viewed")
    }
}
