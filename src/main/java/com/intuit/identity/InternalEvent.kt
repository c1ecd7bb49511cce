/*
 * Defines a closed set of internal events, grouped by flow: sign-in, sign-up, step-up, reCAPTCHA,
 * account info, remediation and FIDO. Each group is its own sealed interface inside InternalEvent,
 * so code can match a whole group or a single event. Objects are plain signals with no data. Data
 * classes carry results such as username and scopes, exceptions, tokens or event ids.
 */
package com.intuit.identity

import android.os.Bundle

import com.intuit.identity.signinup.SignUpSignInInfoObject

/**
 * Because the hierarchy is sealed, a when over InternalEvent can be exhaustive without an else
 * branch.
 */
internal sealed interface InternalEvent {
    object SignOutCompleted : InternalEvent
    object ApplicationLocked : InternalEvent

    sealed interface SignIn : InternalEvent {
        object GoogleSSOSuccess : SignIn
        object Cancel : SignIn
        object BackButton : SignIn
        /**
         * Both username and scopes are nullable, so a success may carry neither.
         */
        data class Success(val username: String?, val scopes: List<String>?) : SignIn
        data class Failure(val exception: IntuitIdentityException) : SignIn
        /**
         * Both parameters default to null, so SignUpRequested() with no arguments is valid.
         */
        data class SignUpRequested(val initialFragmentOptions: Bundle? = null, val flowType: SignUpConfiguration.Flow? = null) : SignIn
    }

    sealed interface SignUp : InternalEvent {
        object Cancel : SignUp
        object Bailout : SignUp
        object BackButton : SignUp
        /**
         * This parameter has no default, so callers must pass a Bundle or an explicit null.
         */
        data class SignInRequested(val initialFragmentOptions: Bundle?) : SignUp
        data class Success(
            val username: String?,
            val scopes: List<String>?,
            val infoObject: SignUpSignInInfoObject?,
        ) : SignUp
    }

    sealed interface StepUp : InternalEvent {
        object Success : StepUp
        object Cancel : StepUp
    }

    sealed interface ReCaptcha : InternalEvent {
        data class Completed(val captchaToken: String) : ReCaptcha
        object Canceled : ReCaptcha
    }

    sealed interface AccountInfo : InternalEvent {
        object UserInfoFetchComplete : AccountInfo
        object SignOut : AccountInfo
    }

    sealed interface Remediation : InternalEvent {
        /**
         * The eventId says which remediation finished; Canceled carries it the same way.
         */
        data class Completed(val eventId: String) : Remediation
        data class Canceled(val eventId: String) : Remediation
    }

    sealed interface Fido : InternalEvent {
        sealed interface Registration : Fido {
            object Success : Registration
            object Prompted : Registration
            /**
             * Every field is nullable, so a failure may report a thrown exception, a server error,
             * an nnl result, any mix of these, or none.
             */
            data class Failure(
                val exception: Throwable?,
                val serverErrorType: String?,
                val serverErrorMessage: String?,
                val nnlResultType: String?,
                val nnlResultMessage: String?,
            ) : Registration
        }

        sealed interface Challenge : Fido {
            object Completed : Challenge
            object Passed : Challenge
            object FailureSignOut : Challenge
            object Started : Challenge
        }
    }
}
