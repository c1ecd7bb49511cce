package com.intuit.spc.authorization.handshake.internal.transactions.updatepassword;

/**
 * UpdatePasswordFlow is the type of flow in which update password is called
 *
 */
public enum UpdatePasswordFlow {
    SIGN_IN ("sign-in"),
    STEP_UP ("step-up"),
    COLLECT ("collect");

    private final String name;

    /**
     * Private constructor which takes string specific to enum
     * @param name Update password flow
     */
    private UpdatePasswordFlow(String name) {
        this.name = name;
    }

    /**
     * Returns the wire value, e.g. STEP_UP gives "step-up", which is what the task sends as the
     * flow.
     */
    public String toString() {
        return this.name;
    }
}
