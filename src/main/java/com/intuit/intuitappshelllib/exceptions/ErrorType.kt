/*
 * Defines Network Error Logging error types as shared companion constants. Each one pairs a dotted
 * type string with a phase string taken from NELPhase.value. The constructor is private, so every
 * instance, named or not, is built through other(), and callers can use it for types that are not
 * listed. Because toString yields only the type, string templates print values like "tcp.reset"
 * and omit the phase.
 */
package com.intuit.intuitappshelllib.exceptions

/**
 * Network Error Logging error type together with the phase it belongs to.
 **/
class ErrorType private constructor(val type: String, val phase: String) {

    /**
     * Only the type is returned. Read the phase property when both are needed, e.g.
     * TLS_CERT_REVOKED prints as tls.cert.revoked while its phase is "connection".
     */
    override fun toString() = type

    companion object {
        /**
         * This does no validation, so any strings are accepted. Since equals is not overridden,
         * two calls with the same arguments give instances that compare unequal; compare the type
         * strings instead.
         */
        fun other(type: String, phase: String) = ErrorType(type, phase)

        /**
         * OK is filed under the application phase, together with the http.*, abandoned and unknown
         * types further down.
         */
        var OK: ErrorType = other("ok", NELPhase.Application.value)
        /**
         * The four dns.* types carry the phase string "dns".
         */
        var DNS_UNREACHABLE: ErrorType = other("dns.unreachable", NELPhase.DNS.value)
        var DNS_NAME_NOT_RESOLVED: ErrorType = other("dns.name_not_resolved", NELPhase.DNS.value)
        var DNS_ADDRESS_CHANGED: ErrorType = other("dns.address_changed", NELPhase.DNS.value)
        var DNS_FAILED: ErrorType = other("dns.failed", NELPhase.DNS.value)
        /**
         * All tcp.* and tls.* types carry the "connection" phase, so TLS failures are not told
         * apart from TCP failures by phase alone.
         */
        var TCP_TIMED_OUT: ErrorType = other("tcp.timed_out", NELPhase.Connection.value)
        var TCP_CLOSED: ErrorType = other("tcp.closed", NELPhase.Connection.value)
        var TCP_RESET: ErrorType = other("tcp.reset", NELPhase.Connection.value)
        var TCP_REFUSED: ErrorType = other("tcp.refused", NELPhase.Connection.value)
        var TCP_ABORTED: ErrorType = other("tcp.aborted", NELPhase.Connection.value)
        var TCP_ADDRESS_INVALID: ErrorType = other("tcp.address_invalid", NELPhase.Connection.value)
        var TCP_ADDRESS_UNREACHABLE: ErrorType = other("tcp.address_unreachable", NELPhase.Connection.value)
        var TCP_FAILED: ErrorType = other("tcp.failed", NELPhase.Connection.value)
        var TLS_VERSION_OR_CIPHER_MISMATCH: ErrorType = other("tls.version_or_cipher_mismatch", NELPhase.Connection.value)
        var TLS_BAD_CLIENT_AUTH_CERT: ErrorType = other("tls.bad_client_auth_cert", NELPhase.Connection.value)
        var TLS_CERT_NAME_INVALID: ErrorType = other("tls.cert.name_invalid", NELPhase.Connection.value)
        var TLS_CERT_DATE_INVALID: ErrorType = other("tls.cert.date_invalid", NELPhase.Connection.value)
        var TLS_CERT_AUTHORITY_INVALID: ErrorType = other("tls.cert.authority_invalid", NELPhase.Connection.value)
        var TLS_CERT_INVALID: ErrorType = other("tls.cert.invalid", NELPhase.Connection.value)
        var TLS_CERT_REVOKED: ErrorType = other("tls.cert.revoked", NELPhase.Connection.value)
        var TLS_CERT_PINNED_KEY_NOT_IN_CERT_CHAIN: ErrorType = other("tls.cert.pinned_key_not_in_cert_chain", NELPhase.Connection.value)
        var TLS_PROTOCOL_ERROR: ErrorType = other("tls.protocol.error", NELPhase.Connection.value)
        var TLS_FAILED: ErrorType = other("tls.failed", NELPhase.Connection.value)
        var HTTP_PROTOCOL_ERROR: ErrorType = other("http.protocol.error", NELPhase.Application.value)
        var HTTP_RESPONSE_INVALID: ErrorType = other("http.response.invalid", NELPhase.Application.value)
        var HTTP_RESPONSE_REDIRECT_LOOP: ErrorType = other("http.response.redirect_loop", NELPhase.Application.value)
        var HTTP_ERROR: ErrorType = other("http.error", NELPhase.Application.value)
        var HTTP_FAILED: ErrorType = other("http.failed", NELPhase.Application.value)
        var ABANDONED: ErrorType = other("abandoned", NELPhase.Application.value)
        var UNKNOWN: ErrorType = other("unknown", NELPhase.Application.value)
    }
}
