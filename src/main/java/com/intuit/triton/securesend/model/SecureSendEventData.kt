/*
 * Carries the source, previous message and PII type of a secure-send event through an Android
 * Bundle. toBundle and fromBundle use the same three keys, so fromBundle reads back what toBundle
 * wrote.
 */
package com.intuit.triton.securesend.model

import android.os.Bundle
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.SecureSendSource

data class SecureSendEventData(
    val source: SecureSendSource?,
    val previousMessage: String? = null,
    val piiType: PiiType? = null
) {

    fun toBundle(): Bundle {
        val eventLogBundle = Bundle()
        eventLogBundle.putSerializable(INITIAL_SOURCE, source)
        eventLogBundle.putString(PREVIOUS_MESSAGE, previousMessage)
        eventLogBundle.putSerializable(PII_TYPE, piiType)
        return eventLogBundle
    }

    companion object {
        const val INITIAL_SOURCE = "INITIAL_SOURCE"
        const val PREVIOUS_MESSAGE = "PREVIOUS_MESSAGE"
        const val PII_TYPE = "PII_TYPE"

        /**
         * A null bundle, or one missing a key, gives null for that field instead of failing, since
         * the safe calls and nullable casts pass null through. A value of another type stored
         * under a key would throw ClassCastException.
         */
        fun fromBundle(bundle: Bundle?): SecureSendEventData {
            return SecureSendEventData(
                source = bundle?.getSerializable(INITIAL_SOURCE) as SecureSendSource?,
                previousMessage = bundle?.getString(PREVIOUS_MESSAGE),
                piiType = bundle?.getSerializable(PII_TYPE) as PiiType?
            )
        }
    }
}
