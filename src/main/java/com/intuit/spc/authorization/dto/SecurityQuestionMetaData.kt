/*
 * Pairs a security question's key text with its short text, compared by value.
 */
package com.intuit.spc.authorization.dto

data class SecurityQuestionMetaData(val keyText: String, val shortText: String)
