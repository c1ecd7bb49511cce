package com.intuit.identity

/**
 * Result of an attempt to handle a deep link or intent.
 */
public enum class HandleIntentResult {
    /**
     * The provided intent is not something that [com.intuit.identity.exchange.IdentityExchangeClient]
     * handles.
     */
    NotHandled,

    /**
     * The sign-in exchange was completed successfully.
     */
    Handled,
}
