/*
 * Maps a SmartlookActionType to the validator that parses its payload, building a new validator
 * instance on every call.
 */
package com.intuit.smartlook.core.action.validator

import com.intuit.smartlook.core.action.SmartlookActionType
import com.intuit.smartlook.core.action.validator.customerjoinedmeeting.CustomerJoinedMeetingActionDataValidator
import com.intuit.smartlook.core.action.validator.voip.VoipReceivedActionDataValidator

import kotlin.NoWhenBranchMatchedException

class SmartlookActionDataValidatorFactory {

    companion object {

        fun getValidator(action: SmartlookActionType): IActionDataValidator {
            return when (action) {
                // The inner when switches on the live-literal Boolean: true, its default, returns
                // VoipReceivedActionDataValidator, and any other value throws
                // NoWhenBranchMatchedException.
                SmartlookActionType.VOIP_PUSH -> when(`LiveLiterals$SmartlookActionDataValidatorFactoryKt`.`Boolean$branch$when$cond$when$fun-getValidator$class-Companion$class-SmartlookActionDataValidatorFactory`()) {
                    true -> VoipReceivedActionDataValidator()
                    else -> throw NoWhenBranchMatchedException()
                }
                // JOIN reuses VoipReceivedActionDataValidator rather than having a validator of
                // its own.
                SmartlookActionType.JOIN -> VoipReceivedActionDataValidator()
                SmartlookActionType.CUSTOMER_MEETING_JOINED -> CustomerJoinedMeetingActionDataValidator()
            }
        }
    }
}
