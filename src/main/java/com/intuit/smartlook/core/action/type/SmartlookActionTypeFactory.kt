/*
 * Maps an action type string to a newly created handler on every call. Any string that matches no
 * known type gets the default handler.
 */
package com.intuit.smartlook.core.action.type

import com.intuit.smartlook.core.action.SmartlookActionType
import com.intuit.smartlook.core.action.type.customerJoinedMeeting.SmartlookActionTypeCustomerJoinedMeeting
import com.intuit.smartlook.core.action.type.default_.SmartlookActionTypeDefault
import com.intuit.smartlook.core.action.type.voip.SmartlookActionTypeVoip

class SmartlookActionTypeFactory {

    companion object {

        /**
         * The match compares exactly against each enum's value string, so a difference in case or
         * whitespace falls through to the default handler.
         */
        fun getActionForActionType(actionType: String) : ISmartlookActionType {
            return when (actionType) {
                // VOIP_PUSH and JOIN share a branch, so both strings produce the same VoIP
                // handler.
                SmartlookActionType.VOIP_PUSH.value, SmartlookActionType.JOIN.value -> SmartlookActionTypeVoip()
                SmartlookActionType.CUSTOMER_MEETING_JOINED.value -> SmartlookActionTypeCustomerJoinedMeeting()
                else -> SmartlookActionTypeDefault()
            }
        }
    }
}
