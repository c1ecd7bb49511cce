/*
 * Listens for SMS Retriever broadcasts, pulls a code of the expected length out of a delivered
 * message and posts it to the supplied MutableLiveData. The matching pattern is built once from
 * the constructor's length.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.intuit.identity.Logger
import java.util.regex.Pattern

class OneTimePasswordSmsReceiver(
    private val oneTimePasswordLength: Int,
    private val oneTimePasswordTargetLiveData: MutableLiveData<String>,
) : BroadcastReceiver() {

    /**
     * Matches a standalone run of exactly oneTimePasswordLength digits anywhere in the message. For a
     * length of 6, "Code 123456 expires" yields "123456".
     */
    private val oneTimePasswordPattern = Pattern.compile("(?<![0-9])[0-9]{$oneTimePasswordLength}(?![0-9])")

    override fun onReceive(context: Context, intent: Intent) {

        // A non-positive length is logged and the broadcast dropped, so nothing is posted.
        if (oneTimePasswordLength <= 0) {
            Logger.getInstance().logError(
                "${this::class.simpleName}: one-time password length is $oneTimePasswordLength"
            )
            return
        }

        when {
            // The action is compared case-insensitively; any other action is ignored.
            SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.action, ignoreCase = true) -> {
                val status = intent.getParcelableExtra<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status

                // A missing, non-Status or non-success status posts nothing.
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    val smsMessage = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        ?: error("Missing SMS message")

                    val matcher = oneTimePasswordPattern.matcher(smsMessage)

                    // Only the first qualifying digit run is posted; postValue delivers it on the
                    // main thread.
                    if (matcher.find()) {
                        oneTimePasswordTargetLiveData.postValue(matcher.group())
                    }
                }
            }
        }
    }
}
