/*
 * Reads host app data through the sandbox's app data delegate and turns it into plain values:
 * post-file status, the FabConfig wait-time config, a filing status type and single SKU or screen
 * entries. Each getter sends a one-entry request map, writes the callback's result into a local
 * and returns that local as soon as getData returns. A value only comes back if onSuccess runs
 * before getData returns. Otherwise, or when the sandbox or delegate is null, or when the call
 * fails, the default of false or null is returned.
 */
package com.intuit.shfab.features.fab.helper

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.constants.FabLoggerConstants.APP_DATA_DELEGATE_NULL_VALUE
import com.intuit.shfab.features.fab.constants.FabLoggerConstants.AVAILABILITY_AVAILABLE
import com.intuit.shfab.features.fab.constants.FabLoggerConstants.AVAILABILITY_NOT_AVAILABLE
import com.intuit.shfab.features.fab.constants.FabWidgetAppDataConstants.APP_DATA_KEY
import com.intuit.shfab.features.fab.constants.FabWidgetAppDataConstants.DATA_REQUEST
import com.intuit.shfab.features.fab.constants.FabWidgetAppDataConstants.SKU_AND_SCREEN_DATA_KEY
import com.intuit.shfab.features.fab.constants.FabWidgetAppDataConstants.USER_PROFILE_STATUS
import com.intuit.shfab.features.fab.constants.FabWidgetAppDataConstants.WAIT_TIME_CONFIG_PARAMS
import com.intuit.shfab.features.fab.model.FabConfig
import com.intuit.shfab.features.fab.model.FilingStatus
import com.intuit.shfab.features.fab.utilities.WidgetLogger

internal class DataProvider(
    private val sandbox: ISandbox?,
    private val widgetLogger: WidgetLogger
) {
    /**
     * Requests the APP_DATA_KEY dataset; isPostFileUser and getTritonConfigParams both use it.
     */
    private val getAppDataRequest: Map<String, String> = mapOf(
        DATA_REQUEST to APP_DATA_KEY
    )
    /**
     * Requests the SKU_AND_SCREEN_DATA_KEY dataset, which getSkuAndScreenData uses.
     */
    private val getSkuAndScreenDataRequest = mapOf(
        DATA_REQUEST to SKU_AND_SCREEN_DATA_KEY
    )

    fun isPostFileUser(): Boolean {
        var isPostFileUser = false
        sandbox?.appDataDelegate?.getData(
            getAppDataRequest,
            null,
            object : ICompletionCallback<Map<String, Any>> {
                override fun onSuccess(data: Map<String, Any>) {
                    // A missing key and a non-Boolean value both count as false.
                    isPostFileUser =
                        data[USER_PROFILE_STATUS] as? Boolean ?: false
                }

                // A failure leaves the default of false in place and logs nothing.
                override fun onFailure(error: AppShellError?) {
                }
            }
        )
        return isPostFileUser
    }

    fun getTritonConfigParams(): FabConfig? {
        var waitTimeConfig: FabConfig? = null
        sandbox?.appDataDelegate?.getData(
            getAppDataRequest,
            null,
            object : ICompletionCallback<Map<String, Any>> {
                override fun onSuccess(data: Map<String, Any>) {
                    // The as? cast turns a value of any other type into null, which is then logged
                    // the same way as a missing key.
                    waitTimeConfig =
                        data[WAIT_TIME_CONFIG_PARAMS] as? FabConfig
                    if (waitTimeConfig != null) {
                        widgetLogger.logFlowEvent(
                            logLevel = LogLevelType.info,
                            message = AVAILABILITY_AVAILABLE
                        )
                    } else {
                        widgetLogger.logFlowEvent(
                            logLevel = LogLevelType.error,
                            message = AVAILABILITY_NOT_AVAILABLE,
                            messageDetail = APP_DATA_DELEGATE_NULL_VALUE,
                            additionalInfo = data
                        )
                    }
                }

                override fun onFailure(error: AppShellError?) {
                    widgetLogger.logFlowEvent(
                        logLevel = LogLevelType.error,
                        message = AVAILABILITY_NOT_AVAILABLE,
                        messageDetail = error?.mDetailMessage
                    )
                }
            }
        )
        return waitTimeConfig
    }

    /**
     * Calls isPostFileUser each time, so every call makes a fresh delegate request; a failure or
     * missing data maps to PRE_FILE.
     */
    fun getTaxFilingStatus() = if (isPostFileUser()) {
        FilingStatus.POST_FILE.type
    } else {
        FilingStatus.PRE_FILE.type
    }

    /**
     * The full SKU and screen map is requested on every call and only the entry under key is kept.
     * The result is null when the key is absent, when the request fails or when no result arrives
     * before the return.
     */
    fun getSkuAndScreenData(key: String): Any? {
        var result: Any? = null
        sandbox?.appDataDelegate?.getData(
            getSkuAndScreenDataRequest,
            null,
            object : ICompletionCallback<Map<String, Any>> {
                override fun onSuccess(data: Map<String, Any>) {
                    result = data[key]
                }

                override fun onFailure(error: AppShellError?) {
                }
            }
        )
        return result
    }
}
