/*
 * Lists the outcome codes a sign-in response can carry, from success or further steps required to
 * denials, lookup failures and per-method successes.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.Serializable

/**
 * Serializable lets kotlinx.serialization encode and decode each constant by its exact name.
 */
@Serializable
enum class SignInResponseType {
    SUCCESS,
    NOTHING_ELSE_REQUIRED,
    SOMETHING_ELSE_REQUIRED,
    ACCESS_DENIED,
    ACCESS_DENIED_MAX_LIMIT_EXCEEDED,
    DIGITAL_IDENTITY_LOCKED,
    NO_OPTIONS_FOUND,
    INCORRECT_USERNAME_OR_PASSWORD,
    INCORRECT_TIME_BASED_ONE_TIME_PASSWORD,
    AUTHENTICATION_SESSION_NOT_FOUND,
    DIGITAL_IDENTITY_NOT_FOUND,
    TEXT_MESSAGE_ONE_TIME_PASSWORD_SUCCESS,
    VOICE_ONE_TIME_PASSWORD_SUCCESS,
    EMAIL_ONE_TIME_PASSWORD_SUCCESS,
    KNOWLEDGE_BASED_IDENTITY_PROOFING_SUCCESS,
    TEXT_MESSAGE_IDENTITY_PROOFING_SUCCESS,
    EXPIRED_OPTION,
    UNKNOWN
}
