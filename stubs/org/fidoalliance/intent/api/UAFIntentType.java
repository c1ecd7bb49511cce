// Stand-in for org.fidoalliance.intent.api.UAFIntentType of the FIDO UAF client API (FIDO
// Alliance): the kinds of UAF intents an app and a FIDO client exchange. Only what the tree
// uses.
package org.fidoalliance.intent.api;

public enum UAFIntentType {
    /** Ask the FIDO client which authenticators it offers. */
    DISCOVER,
    /** Answer to DISCOVER. */
    DISCOVER_RESULT,
    /** Ask whether a UAF request could be processed. */
    CHECK_POLICY,
    /** Answer to CHECK_POLICY. */
    CHECK_POLICY_RESULT,
    /** A UAF protocol message to process. */
    UAF_OPERATION,
    /** Answer to UAF_OPERATION. */
    UAF_OPERATION_RESULT,
    /** Report of how the server took the response of a UAF operation. */
    UAF_OPERATION_COMPLETION_STATUS
}
