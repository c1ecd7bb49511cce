/*
 * Holds mutable testing switches and overrides, each backed by the private LoggedProperty
 * delegate. Every read and write of a delegated property passes the property name and value to the
 * shared Logger instance, then returns or stores the value in the delegate's own field. Each
 * delegate instance keeps only its own property's value.
 */
package com.intuit.spc.authorization

import com.intuit.spc.authorization.handshake.internal.Logger
import kotlin.reflect.KProperty

internal class TestingConfiguration {

    // NOTE: Be sure to log any field changes to Logger

    enum class LocalBiometricTimeLimit {
        DEFAULT,
        NEVER,
        WITHIN_TWENTY_SECONDS
    }

    enum class BestAccountOffering(val offeringId: String) {
        MINT("Intuit.ifs.mint.3"),
        TURBOTAX("Intuit.cg.myturbotax");

        init {
            // Runs once per constant when the enum class is first initialized, logging each
            // offering id under the label "id".
            Logger.getInstance().logMethod("id", offeringId)
        }
    }

    enum class BiometricAuthSuggestionFrequency(private val displayName: String) {
        NORMAL("Minutes"),
        NEVER("Never"),
        ALWAYS_IF_BIOMETRIC_AUTH_ENROLLED("Always If Biometric Auth Enrolled");

        /**
         * The display label replaces the constant name, so NORMAL prints as "Minutes".
         */
        override fun toString(): String {
            return displayName
        }
    }

    /**
     * Forces the Java getter name to getLogEventQueueEnabled instead of Kotlin's default
     * isLogEventQueueEnabled for an "is"-prefixed property.
     */
    @get:JvmName("getLogEventQueueEnabled")
    var isLogEventQueueEnabled by LoggedProperty(false)
    /**
     * An explicit nullable type is required because a null initial value alone gives the delegate
     * no type to infer.
     */
    var accessTokenExpirationOverride: Long? by LoggedProperty(null)
    var refreshTokenExpirationOverride: Long? by LoggedProperty(null)
    var alwaysSendClientContext by LoggedProperty(false)
    var identityProofingVendor: String? by LoggedProperty(null)
    var bestAccountOfferingIdOverride: BestAccountOffering? by LoggedProperty(null)
    var forceFullNameUpdate by LoggedProperty(false)
    var forcePhoneUpdate by LoggedProperty(false)
    var forceEmailUpdate by LoggedProperty(false)
    var displayKeyHashOnFidoError by LoggedProperty(false)
    var forceRiskProfilingFailure by LoggedProperty(false)
    var skipOneIntuitAnimation by LoggedProperty(false)
    var forceDisplayMarketingConsent by LoggedProperty(false)
    var forceDisplaySecretDebugButton by LoggedProperty(false)

    // Delegate that logs every read and write of the property through Logger
    private class LoggedProperty<T> (private var backingField: T) {
        // Reads are logged as well as writes, so merely checking a switch adds a log entry.
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            Logger.getInstance().logMethod(property.name, backingField)
            return backingField
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            Logger.getInstance().logMethod(property.name, value)
            backingField = value
        }
    }

    //START Sign Up APIs
    var skipAccountCreation by LoggedProperty(false)
    var skipRecordContactInfo by LoggedProperty(false)
    /**
     * The -1L initial value makes this property's type Long rather than Int.
     */
    var passwordTimerOverride by LoggedProperty(-1L)
    //END Sign Up APIs

    //START Sign In APIs
    var skipSignIn by LoggedProperty(false)
    //END Sign In APIs

    //START: Security and Auth Settings
    var biometricAuthSuggestionFrequency by LoggedProperty(BiometricAuthSuggestionFrequency.NORMAL)
    var localBiometricTimeLimit by LoggedProperty(LocalBiometricTimeLimit.DEFAULT)
    /**
     * The initial value is 6 * 60 * 60 = 21600, computed as Int, so this property's type is Int.
     */
    var biometricRegistrationPromptFrequencyInMinutes by LoggedProperty(6 * 60 * 60)
    //END: Security and Auth Settings

    //START Step Up APIs
    var shouldFailStepUpUpdateUser by LoggedProperty(false)
    var shouldFailStepUpCreatePassword by LoggedProperty(false)
    var shouldFailStepUpPasswordOTP by LoggedProperty(false)
    var shouldFailPasswordUpdate by LoggedProperty(false)
    var shouldFailTokenExchangeAfterPasswordUpdate by LoggedProperty(false)
    var passwordChallengeGracePeriodMillisOverride: Long? by LoggedProperty(null)
    //END Step Up APIs
}
