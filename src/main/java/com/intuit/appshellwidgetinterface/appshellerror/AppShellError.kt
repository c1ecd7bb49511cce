package com.intuit.appshellwidgetinterface.appshellerror

import java.io.Serializable

/**
 * AppShellError is a general error class that can be used for AppShellSDK.
 *
 * You should use this class to create all errors that are created from the AppShellSDK,
 * however there may be circumstances where it isn't possible.
 */
open class AppShellError: Serializable {
    /**
     * Error Domain of an AppShellError. Use this constant when creating an error to populate the domain.
     */
    @JvmField
    var mErrorDomain: String
    /**
     * Internal error code related to specific error. Use this constant when creating error to populate the code.
     */
    @JvmField
    var mErrorCode: Int
    /**
     * Extra detail beyond the message. It is reported under its own key and followed by the cause
     * in the map.
     */
    @JvmField
    var mDetailMessage : String? = null
    /**
     * Optional message describing the error.
     */
    @JvmField
    var mMessage: String?
    @JvmField
    var mCausedBy: AppShellError? = null

    companion object {
        private const val KEY_ERROR_DOMAIN = "errorDomain"
        private const val KEY_ERROR_CODE = "errorCode"
        const val KEY_ERROR_MESSAGE = "errorMessage"
        private const val KEY_ERROR_DETAILED_MESSAGE = "errorDetailedMessage"
    }

    constructor(mErrorDomain: String, mErrorCode: Int, mMessage: String?) {
        this.mErrorDomain = mErrorDomain
        this.mErrorCode = mErrorCode
        this.mMessage = mMessage
    }

    /**
     * Sets the detailed message after the three-argument constructor has filled domain, code and
     * message.
     */
    constructor(errorDomain: String, errorCode: Int, message: String?, detailedMessage: String?) : this(errorDomain, errorCode, message) {
        this.mDetailMessage = detailedMessage
    }

    override fun toString(): String {
        // The cause is printed through its own toString, so a chain of causes is rendered
        // recursively, one per line.
        val causedBy = if (mCausedBy != null) "\nCaused by: $mCausedBy" else ""
        val message = mMessage ?: "null"
        val detailedMessage = mDetailMessage ?: "null"
        return "AppShellError {Error Domain: ${mErrorDomain} Error Code: ${mErrorCode} Error Message: ${message} Error Detailed Message: ${detailedMessage}}${causedBy}"
    }

    /**
     * Error code is written as its decimal string, so every value in the map is a String or null.
     * The message key is always present, even when its value is null.
     */
    fun toMap(): Map<String, String?> {
        val errorMapResponse: MutableMap<String, String?> = mutableMapOf(KEY_ERROR_DOMAIN to mErrorDomain,
            KEY_ERROR_CODE to mErrorCode.toString(),
            KEY_ERROR_MESSAGE to mMessage
        )
        // The detailed-message key is added only when a detailed message exists. A cause without
        // one never reaches the map.
        mDetailMessage?.let {
            errorMapResponse.put(KEY_ERROR_DETAILED_MESSAGE, "$it${if (mCausedBy != null) " Caused by: $mCausedBy" else ""}")
        }
        return errorMapResponse
    }
}
