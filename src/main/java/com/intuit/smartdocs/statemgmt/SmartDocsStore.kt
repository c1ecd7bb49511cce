/*
 * Holds one process-wide store in a companion object and wraps its reads, dispatches and
 * subscriptions. When a widget's input props hold statePurgeTimeSecs, state() first clears that
 * widget's upload statuses if the time since creationDate exceeds that many seconds. It then
 * returns the widget's entry.
 */
package com.intuit.smartdocs.statemgmt

import com.intuit.smartdocs.helpers.LoggerHelper
import org.reduxkotlin.createStore

class SmartDocsStore {
    companion object {
        private var store = createStore(::rootReducer, SmartDocsState())
        private var unsubscribe: (() -> Unit)? = null

        fun state(widgetId: String): WidgetState? {

            if (store.state.stateMap[widgetId] != null
                && store.state.stateMap[widgetId]?.inputProps != null
                && store.state.stateMap[widgetId]?.inputProps?.get("statePurgeTimeSecs") != null) {
                val eventTimeInMills = store.state.stateMap[widgetId]!!.creationDate
                // The prop must be an Int. For example, 30 gives 30000 ms, so a state that is 31 s
                // old is reset.
                val purgeTimeInMills = store.state.stateMap[widgetId]?.inputProps?.get("statePurgeTimeSecs") as Int * 1000
                //currentTime - eventTime > purgeTimeout
                if (System.currentTimeMillis() - eventTimeInMills > purgeTimeInMills) {
                    store.dispatch(ResetUpdateStatusStore(widgetId))
                }
            }
            return store.state.stateMap[widgetId]
        }

        fun dispatch(action: Any) {
            store.dispatch(action)
        }

        fun subscribe(subscribeCallBack: () -> Unit) {
            // Only the latest subscription's unsubscribe is kept; earlier ones are overwritten.
            unsubscribe = store.subscribe(subscribeCallBack)
        }

        fun unSubscribe() {
            if (unsubscribe != null) {
                LoggerHelper.logDebug(" UploadWidget Unsubscribing store events... ")
                unsubscribe?.invoke()
            }
        }

        fun resetStore() {
            // Existing subscribers stay attached to the store being replaced.
            store = createStore(::rootReducer, SmartDocsState())
        }

        fun getFirstKey(): String {
            // Throws when no widget exists; HashMap key order is unspecified.
            return store.state.stateMap.keys.first()
        }
    }
}
