package com.intuit.turbotax.mobile.dashboard

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.mobile.dashboard.model.ButtonAction
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType
import kotlinx.serialization.Serializable

object DashboardModule {
    @Serializable
    data class NavigateAction(val action: ButtonAction, val stageType: DashboardStageType)
    /**
     * ModuleLogger stamps this same id into every entry under the "widgetId" key.
     */
    const val WIDGET_ID = "Native-Dashboard"
    const val WIDGET_VERSION = "0.1"

    //For RefundMonitor
    const val REFUND_MONITOR_WIDGET_ID = "RefundMonitor"
    const val REFUND_MONITOR_TOGGLED = "RefundMonitorToggled"

    /**
     * actionName is the string form that fromValue matches, and it can differ from the constant's
     * name.
     */
    enum class Action(val actionName: String) {
        NAVIGATE("DASHBOARD_NAVIGATE"),
        TIMELINE("TIMELINE"),
        REFUND_MONITOR("REFUND_MONITOR"),
        VISUALIZE_TAXES("VISUALIZE_TAXES"),
        PRICE_INCREASE_ALERT_LINK("PRICE_INCREASE_ALERT_LINK");

        companion object {
            /**
             * Linear search with an exact, case-sensitive match on actionName: "TIMELINE" gives
             * TIMELINE, while "timeline" or "NAVIGATE" (NAVIGATE's actionName is
             * "DASHBOARD_NAVIGATE") throws IllegalArgumentException.
             */
            fun fromValue(search: String): Action =
                values().find { it.actionName == search }
                    ?: throw IllegalArgumentException("No Native dashboard action with value $search")
        }
    }

    enum class DataRequest {
        GET_AUTH_ID,
        GET_INCOME,
        GET_REFUNDS,
        GET_CLEAR_DATA,
        NATIVE_REFUND_MONITOR_ENABLED_CHECK,
        CONFIGURATION_CHANGED,
        CAN_PRESENT_DASHBOARD,
        VISUALIZE_TAXES_WIDGET_ENABLED;
    }

    class ModuleLogger : ILoggingDelegate {
        /**
         * Only ever read after construction, so every call starts its copy from the single widget
         * id entry.
         */
        private val widgetInfo = mutableMapOf<String, Any>("widgetId" to WIDGET_ID)

        override fun log(logLevel: LogLevelType, message: String, additionalInfo: Map<String, Any>?) {
            // A key passed in replaces the value of the same key, including "widgetId", for this call only.
            val info = widgetInfo.toMutableMap()
            additionalInfo?.let {
                info.putAll(it)
            }
            // Each call forwards its own copy, so it carries the widget id plus only the keys passed in.
            AppShell.getInstance().appSandbox.loggingDelegate.log(logLevel, message, info)
        }

        /**
         * Alias registration, unregistration and flush do nothing here and are not passed on to
         * the shell's delegate.
         */
        override fun registerWidgetDestinationAlias(widgetId: String, assetAlias: String) {
        }

        override fun registerAppDestinationAlias(assetAlias: String) {
        }

        override fun unregisterAppDestinationAlias() {
        }

        override fun unregisterWidgetDestinationAlias(widgetId: String) {
        }

        override fun flush() {
        }

        /**
         * Builds its info map the same way log does, then passes the throwables list on unchanged.
         */
        override fun logMultipleThrowables(logLevel: LogLevelType, throwables: List<Throwable>, additionalInfo: Map<String, Any>?) {
            val info = widgetInfo.toMutableMap()
            additionalInfo?.let {
                info.putAll(it)
            }
            AppShell.getInstance().appSandbox.loggingDelegate.logMultipleThrowables(logLevel, throwables, info)
        }
    }

    /**
     * One shared logger for the module; widgetInfo is a plain mutable map that log calls only copy
     * from, without locking.
     */
    val logger: ModuleLogger by lazy { ModuleLogger() }
}
