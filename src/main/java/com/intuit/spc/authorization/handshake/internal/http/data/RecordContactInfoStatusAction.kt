/*
 * Pairs each contact-info status action with the lowercase string kept in value.
 */
package com.intuit.spc.authorization.handshake.internal.http.data

enum class RecordContactInfoStatusAction(val value: String) {
    CONTINUE("continue"),
    SKIP("skip"),
}
