/*
 * Contract that turns a raw payload string into a typed ActionPayload, or null.
 */
package com.intuit.smartlook.core.action.validator

import com.intuit.smartlook.core.action.payload.ActionPayload

interface IActionDataValidator {

    fun getValidatedPayload(payload: String): ActionPayload?
}
