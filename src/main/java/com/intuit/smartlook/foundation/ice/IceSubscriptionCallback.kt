/*
 * Declares one callback that receives a SmartlookInitState and a possibly null JSON string, and
 * whose implementations may throw JSONException.
 */
package com.intuit.smartlook.foundation.ice

import com.intuit.smartlook.common.enums.SmartlookInitState
import org.json.JSONException

interface IceSubscriptionCallback {

    @Throws(JSONException::class)
    fun subscriptionCallBack(state: SmartlookInitState, json: String?)
}
