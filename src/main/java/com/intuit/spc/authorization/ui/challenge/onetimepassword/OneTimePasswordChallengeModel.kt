/*
 * Drives a one-time-password challenge: it sends, verifies and resends a code through a
 * VerifySession, and saves a new phone number through an UpdateUserInfoDelegate. Each operation
 * runs as a coroutine through launchForAsyncResult and returns the launched Job. Each call also
 * hands launchForAsyncResult the LiveEvent that observers watch for that operation's outcome.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import com.intuit.identity.common.Country
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction.ChallengeType
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import com.intuit.spc.authorization.ui.async.launchForAsyncResult
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.SendOneTimePasswordResult
import com.intuit.spc.authorization.ui.challenge.onetimepassword.updateuserinfo.UpdateUserInfoDelegate
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifyOneTimePasswordResult
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifySession
import kotlinx.coroutines.Job

internal class OneTimePasswordChallengeModel : CoroutineScopeViewModel() {

    var currentChallengeType: ChallengeType? = null
    /**
     * The three recorded fields are written together, only after updateUserInfoAsync's delegate
     * call returns. They therefore describe the last phone number and challenge type that were
     * saved.
     */
    var recordedPhoneNumber: String? = null
    var recordedPhoneCountry: Country? = null
    var recordedChallengeType: ChallengeType? = null
    var sendOneTimePasswordResult: SendOneTimePasswordResult? = null
    var didSendOneTimePassword: Boolean = false

    val onRetrievedOneTimePassword = LiveEvent<String>()
    val onSendOneTimePasswordComplete = LiveEvent<AsyncResult<SendOneTimePasswordResult>>()
    val onVerifyOneTimePasswordComplete =
        LiveEvent<AsyncResult<VerifyOneTimePasswordResult>>()
    val onResendOneTimePasswordComplete = LiveEvent<AsyncResult<Unit>>()
    val onUserInfoUpdated = LiveEvent<AsyncResult<Unit>>()

    /**
     * Asks the session for a new code; the SendOneTimePasswordResult returned by requestCode is
     * the outcome for onSendOneTimePasswordComplete.
     */
    fun sendOneTimePasswordAsync(
        sender: VerifySession,
        identityClient: IdentityClient,
        challengeType: ChallengeType,
    ): Job = launchForAsyncResult(onSendOneTimePasswordComplete) {
        sender.requestCode(
            identityClient = identityClient,
            challengeType = challengeType,
        )
    }

    fun verifyOneTimePasswordAsync(
        verifier: VerifySession,
        identityClient: IdentityClient,
        oneTimePassword: String,
        challengeType: ChallengeType,
    ): Job = launchForAsyncResult(onVerifyOneTimePasswordComplete) {
        verifier.verifyCode(
            identityClient = identityClient,
            oneTimePassword = oneTimePassword,
            challengeType = challengeType,
        )
    }

    /**
     * resendCode yields no value, so observers of onResendOneTimePasswordComplete get a Unit
     * outcome rather than a send result.
     */
    fun resendOneTimePasswordAsync(
        sender: VerifySession,
        identityClient: IdentityClient,
        challengeType: ChallengeType,
    ): Job = launchForAsyncResult(onResendOneTimePasswordComplete) {
        sender.resendCode(
            identityClient = identityClient,
            challengeType = challengeType,
        )
    }

    fun updateUserInfoAsync(
        updateUserInfoDelegate: UpdateUserInfoDelegate,
        identityClient: IdentityClient,
        phoneNumber: String,
        phoneCountry: Country,
        challengeType: ChallengeType,
        currentPassword: String?,
    ): Job = launchForAsyncResult(onUserInfoUpdated) {
        // The delegate receives the country code joined to the national number, while the recorded
        // fields keep the number as the user typed it.
        val fullNumber = getFullNumber(phoneCountry, phoneNumber)
        updateUserInfoDelegate.updateUserInfo(
            identityClient = identityClient,
            fullPhoneNumber = fullNumber,
            currentPassword = currentPassword
        )
        // These assignments run only if updateUserInfo returns normally; if it throws, values from
        // an earlier update stay.
        recordedPhoneNumber = phoneNumber
        recordedPhoneCountry = phoneCountry
        recordedChallengeType = challengeType
    }

    private fun getFullNumber(newCountry: Country, newNumber: String): String {
        // If the supplied phone number is unparsable by libphonenumber
        // return the supplied but still attach the country code
        val parsedNumber = try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val parsedNumber = phoneNumberUtil
                .parseAndKeepRawInput(newNumber, newCountry.iso2)
            // Drops formatting, a national trunk prefix or a typed country code; "(650) 555-1234"
            // with iso2 "US" becomes "6505551234".
            phoneNumberUtil.getNationalSignificantNumber(parsedNumber)
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            // Any parse failure is logged and the raw input is used unchanged, formatting
            // included.
            newNumber
        }
        // One space separates the parts, giving the US country code, a space, then 6505551234.
        return "${newCountry.countryCode} $parsedNumber"
    }
}
