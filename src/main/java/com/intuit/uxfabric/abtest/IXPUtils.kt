/*
 * Helpers for the experiment SDK. mapToEntityId turns the shell's AssignmentID key/value map into
 * the SDK's EntityID, and the delegate's evaluations call it on every request. getHeader blocks a
 * background thread while it fetches an Authorization header from an authentication delegate. The
 * companion's loggingDelegate is shared process-wide and is set by IXPFeatureFlagDelegate's init;
 * failed header fetches are logged through it.
 */
package com.intuit.uxfabric.abtest

import android.os.Looper
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentIdTypeEnum
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.exptplatform.assignment.entities.DefaultEntityIdImpl
import com.intuit.identity.exptplatform.assignment.entities.EntityID
import com.intuit.intuitappshelllib.delegate.NoopLoggingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class IXPUtils {
    companion object {
        var loggingDelegate : ILoggingDelegate = NoopLoggingDelegate()
        private val SECONDS_TO_WAIT_FOR_AUTH_HEADERS_DELEGATE = 2 * 1000L
        /**
         * Each entry of typeToId goes to the builder setter whose AssignmentIdTypeEnum value
         * equals the key, and any other key becomes a custom id. For example, {IVID.value: "abc",
         * "foo": "1"} sets ivid to abc and adds the custom id foo=1. The namespace is always
         * app_fabric_android, and an empty map builds an id with only that namespace.
         */
        fun mapToEntityId(assignmentId: AssignmentID): EntityID {
            val builder = DefaultEntityIdImpl.builder()
                .ns("app_fabric_android")
            for ((key, value) in assignmentId.typeToId) {
                if (key == AssignmentIdTypeEnum.IVID.value) {
                    builder.ivid(value)
                } else if (key == AssignmentIdTypeEnum.IXP_IVID.value) {
                    builder.ixpIvid(value)
                } else if (key == AssignmentIdTypeEnum.PSEUDONYM_ID.value) {
                    builder.pseudonymId(value)
                } else if (key == AssignmentIdTypeEnum.ADOBE_MARKETING_CLOUD_VISITOR_ID.value) {
                    builder.adobeMarketingCloudVisitorId(value)
                } else if (key == AssignmentIdTypeEnum.ADOBE_VISITOR_ID.value) {
                    builder.adobeVisitorId(value)
                } else if (key == AssignmentIdTypeEnum.REALM_OR_COMPANY_ID.value) {
                    builder.realmOrCompanyId(value)
                } else if (key == AssignmentIdTypeEnum.AUTH_ID.value) {
                    builder.authId(value)
                } else if (key == AssignmentIdTypeEnum.MOBILE_DEVICE_ID.value) {
                    builder.mobileDeviceId(value)
                } else if (key == AssignmentIdTypeEnum.MOBILE_ADVERTISING_ID.value) {
                    builder.mobileAdvertisingId(value)
                } else if (key == AssignmentIdTypeEnum.HASHED_EMAIL_ID.value) {
                    builder.hashedEmailId(value)
                } else if (key == AssignmentIdTypeEnum.CAN_ID.value) {
                    builder.canId(value)
                } else if (key == AssignmentIdTypeEnum.HASHED_PHONENUMBER_ID.value) {
                    builder.hashedPhoneNumberId(value)
                } else if (key == AssignmentIdTypeEnum.HASHED_TTDESKTOP_ID.value) {
                    builder.hashedTurbotaxDesktopId(value)
                }else if (key == AssignmentIdTypeEnum.ACCOUNT_ID.value){
                    builder.accountId(value)
                } else {
                    // Any other key is passed through as a custom id
                    builder.customIdNameAndValue(key, value)
                }
            }
            return builder.build()
        }
        /**
         * Throws when called on the main thread, because runBlocking would stall that thread until
         * the delegate's coroutine finishes on Dispatchers.IO. A thread without a Looper passes
         * the check. The result is an empty string when authDelegate is null, when it reports
         * Failure (which is logged), or when the success data has no Authorization entry. A
         * Success with null data throws NullPointerException through !!.
         */
        @Throws(Exception::class)
        fun getHeader(authDelegate : IAuthenticationDelegate?): String {
            var header = ""

            if (Looper.myLooper() == Looper.getMainLooper())
                throw Exception("Should not run on the main thread")

            runBlocking(Dispatchers.IO) {
                val completion = authDelegate?.getAuthHeadersWithCoroutine()
                when (completion) {
                    is ICompletion.Success -> header = completion.data!!["Authorization"]?.toString() ?: ""
                    is ICompletion.Failure -> loggingDelegate.log(LogLevelType.error, "Failed to get authorization: " + completion.error.mErrorCode + ":" + completion.error.mMessage, mapOf())
                    null -> {}
                }
            }
            return header
        }
    }
}
